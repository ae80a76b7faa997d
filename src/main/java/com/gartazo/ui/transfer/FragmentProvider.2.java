/*
 * Zero-argument function that returns the fragment it wraps, letting lazy view-model setup reach
 * the owning fragment only when the value is first needed.
 */
package com.gartazo.ui.transfer;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
