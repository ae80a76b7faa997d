/*
 * Keeps the fragment it is built with and returns it from b(); NameFragment passes one as the
 * owner source for SignupViewModelStoreProvider.
 */
package com.gartazo.ui.login_signup;

import androidx.fragment.app.Fragment;

import td.a_2;

import ud.i_2;

public final class SignupOwnerProvider extends i_2 implements a_2 {
    public final Fragment fragment;

    @Override
    public Object b() {
        return this.fragment;
    }

    public SignupOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
