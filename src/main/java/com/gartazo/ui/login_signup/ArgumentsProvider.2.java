/*
 * Supplies the fragment's argument Bundle on demand for the navigation-args lazy in
 * UsernameFragment; invoke throws IllegalStateException naming the fragment when that Bundle is
 * null, so it never returns null.
 */
package com.gartazo.ui.login_signup;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import functions.Function0;

import runtime.LambdaBase;

// Provider for Arguments
public final class ArgumentsProvider extends LambdaBase implements Function0 {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Bundle arguments = fragment.t;
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return arguments;
    }
}
