package com.gartazo.activity;

import androidx.fragment.app.Fragment;

import td.a_2;

import ud.i_2;

/**
 * Returns the given fragment, making it the signup view model's store owner.
 */
public final class SignupOwnerProvider extends i_2 implements a_2 {
    public final Fragment $this_viewModels;

    public SignupOwnerProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public Object b() {
        return this.$this_viewModels;
    }
}
