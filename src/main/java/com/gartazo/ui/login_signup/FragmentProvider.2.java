/*
 * Returns the fragment it was built with on every invoke; UsernameFragment wraps it in
 * ViewModelStoreProvider so signupViewModel is scoped to that fragment.
 */
package com.gartazo.ui.login_signup;

import androidx.fragment.app.Fragment;

import functions.Function0;

import runtime.LambdaBase;

// Provider for Fragment (used by signupViewModel)
public final class FragmentProvider extends LambdaBase implements Function0 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment;
    }
}
