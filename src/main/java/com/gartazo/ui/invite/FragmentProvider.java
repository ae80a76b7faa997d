/*
 * Wraps one fragment as a no-argument function that returns it, so the view-model lookup can ask
 * for its owner only when needed.
 */
package com.gartazo.ui.invite;

import androidx.fragment.app.Fragment;

public final class FragmentProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
