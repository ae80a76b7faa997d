/*
 * When invoked, returns the default ViewModel factory of the activity hosting the given fragment.
 * Settings passes it to createViewModelLazy so that TwoFAViewModel is built by the activity's
 * factory. requireActivity throws IllegalStateException when the fragment is not attached, so
 * invoke may only run after attachment.
 */
package com.gartazo.ui.my_account.settings;


import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;

    @Override
    public ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkExpressionValueIsNotNull(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }

    public ViewModelFactoryProvider(Fragment fragment) {
        // The argument 0 is the arity of this zero-argument function.
        super(0);
        this.fragment = fragment;
    }
}
