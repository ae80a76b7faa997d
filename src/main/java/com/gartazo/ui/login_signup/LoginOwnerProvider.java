package com.gartazo.ui.login_signup;

import androidx.fragment.app.Fragment;

import td.a_2;

import ud.i_2;

/**
 * Supplies this fragment as the owner whose store holds the login view model.
 */
public final class LoginOwnerProvider extends i_2 implements a_2 {
    public final Fragment $this_viewModels;

    public LoginOwnerProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Fragment b() {
        return this.$this_viewModels;
    }
}
