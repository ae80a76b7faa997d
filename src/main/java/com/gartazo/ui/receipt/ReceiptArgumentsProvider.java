/*
 * Supplies the receipt fragment's argument Bundle to NavArgsLazy, through Kotlin's Function0, when
 * the arguments are first needed; super(0) gives the lambda zero parameters.
 */
package com.gartazo.ui.receipt;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Gives NavArgsLazy the receipt fragment's arguments; a fragment without arguments throws
 * IllegalStateException naming it.
 */
public final class ReceiptArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment fragment;

    public ReceiptArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Bundle invoke() {
        Bundle arguments = fragment.getArguments();
        // Failing here stops NavArgsLazy from building args out of nothing.
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return arguments;
    }
}
