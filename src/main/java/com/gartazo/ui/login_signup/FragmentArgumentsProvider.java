/*
 * Supplies the fragment's arguments bundle to NavArgsLazy when the navigation args are first read.
 */
package com.gartazo.ui.login_signup;


import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // A fragment without an arguments bundle fails with an IllegalStateException whose message
        // names the fragment.
        StringBuilder create = new StringBuilder("Fragment ");
        create.append(this.fragment);
        create.append(" has null arguments");
        throw new IllegalStateException(create.toString());
    }
}
