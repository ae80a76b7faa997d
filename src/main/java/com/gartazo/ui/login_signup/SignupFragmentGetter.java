package com.gartazo.ui.login_signup;

import androidx.fragment.app.Fragment;

import td.a_2;

import ud.i_2;

/**
 * Supplies the given fragment as the owner of the signup view-model store, returned unchanged.
 */
public final class SignupFragmentGetter extends i_2 implements a_2 {
    public final Fragment $this_viewModels;

    public SignupFragmentGetter(final Fragment $this_viewModels) {
        super(0);
        this.$this_viewModels = $this_viewModels;
    }

    @Override
    public Object b() {
        return this.$this_viewModels;
    }
}
