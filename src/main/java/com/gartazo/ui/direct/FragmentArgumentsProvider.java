/*
 * Wraps a fragment as a no-argument Kotlin function that returns its arguments Bundle. A lazy
 * navigation-arguments holder calls it on first use, and it throws if the fragment has no
 * arguments.
 */
package com.gartazo.ui.direct;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsProvider extends Lambda implements Function0 {
    public final
    Fragment fragment;

    public FragmentArgumentsProvider(Fragment fragment) {
        // An arity of 0 matches Function0, whose invoke takes no parameters.
        super(0);
        this.fragment = fragment ;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();

        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        } else {
            return arguments;
        }
    }
}
