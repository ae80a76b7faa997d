/*
 * Adapts a fragment's argument Bundle to a Kotlin zero-argument function for NavArgsLazy, which
 * calls it on the first read of the arguments; a fragment without arguments makes that read throw
 * IllegalStateException.
 */
package com.gartazo.ui.binary;


import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        Bundle bundle = this.fragment.getArguments();
        if (bundle != null) {
            return bundle;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }

    public ArgumentsProvider(Fragment $receiver) {
        super(0);
        fragment = $receiver;
    }
}
