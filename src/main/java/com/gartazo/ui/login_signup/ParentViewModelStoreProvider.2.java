/*
 * Turns an owner-supplying function into a store-supplying one: each invoke calls the wrapped
 * function, casts its result to ViewModelStoreOwner and returns that owner's ViewModelStore; any
 * other result throws ClassCastException.
 */
package com.gartazo.ui.login_signup;

import androidx.lifecycle.ViewModelStoreOwner;

import functions.Function0;

import runtime.LambdaBase;

// Provider for ViewModelStore of settingsViewModel
public final class ParentViewModelStoreProvider extends LambdaBase implements Function0 {
    public final Function0 provider;

    public ParentViewModelStoreProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) provider.invoke();
        return owner.getViewModelStore();
    }
}
