/*
 * Wraps a fragment as a zero-argument Kotlin function that returns its arguments bundle, so lazy
 * argument readers such as NavArgsLazy can fetch it on demand. If the fragment has no arguments,
 * invoke throws IllegalStateException naming the fragment.
 */
package com.gartazo.ui.store.buy;


import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsBundleSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            return arguments;
        } else {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
    }

    public ArgumentsBundleSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
