/*
 * Supplies the owning fragment's arguments bundle to NavArgsLazy, failing with
 * IllegalStateException naming the fragment when the bundle is null.
 */
package com.gartazo.ui.login_signup;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment $fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The bundle is read on each invoke, so it is the one present when navArgs is first
        // resolved.
        Bundle bundle = this.$fragment.getArguments();
        if (bundle != null) {
            return bundle;
        }
        throw new IllegalStateException("Fragment " + this.$fragment + " has null arguments");
    }
}
