/*
 * Supplies a fragment's arguments bundle on demand, as the argument source for a NavArgsLazy, and
 * fails loudly when the fragment has no arguments.
 */
package com.gartazo.ui.deposit;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Read at every invoke, not cached, so a bundle set later is still seen.
        Bundle t = this.fragment.getArguments();
        if (t != null) {
            return t;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
