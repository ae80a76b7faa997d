/*
 * Wraps a fragment and, through b(), hands back the Bundle held in its t field.
 * VerifyEmailFragment passes one of these to its NavArgsLazy. When that field is null, nothing is
 * returned: b() throws an IllegalStateException whose message names the fragment.
 */
package com.gartazo.ui.login_signup;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import td.a_2;

import ud.i_2;

public final class FragmentArgumentsProvider extends i_2 implements a_2 {

    public final Fragment fragment;

    @Override
    public Object b() {
        Bundle fragmentArguments = this.fragment.t;
        if (fragmentArguments != null) {
            return fragmentArguments;
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("Fragment ");
            sb.append(this.fragment);
            sb.append(" has null arguments");
            throw new IllegalStateException(sb.toString());
        }
    }

    public FragmentArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
