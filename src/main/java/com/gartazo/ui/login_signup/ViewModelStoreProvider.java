/*
 * Resolves a ViewModelStore lazily for signupViewModel: invoke asks the wrapped function for an
 * object, casts it to ViewModelStoreOwner (throwing ClassCastException otherwise) and returns its
 * store, so the lookup happens only when the view model is first read.
 */
package com.gartazo.ui.login_signup;


import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Provider for ViewModelStore of signupViewModel
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public ViewModelStoreProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) provider.invoke();
        return owner.getViewModelStore();
    }
}
