package com.gartazo.ui.login_signup;

import androidx.fragment.app.Fragment;

import td.a_2;

import ud.i_2;

/**
 * Supplies this fragment as the owner whose store holds the signup view model.
 */
public final class SignupOwnerProvider extends i_2 implements a_2 {
    public final Fragment $this_viewModels;

    public SignupOwnerProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Fragment b() {
        return this.$this_viewModels;
    }
}
