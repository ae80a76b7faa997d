package com.gartazo.ui.login_signup;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Resolves the owner on each call and returns its ViewModelStore. The owner must implement
 * ViewModelStoreOwner, otherwise a ClassCastException is thrown.
 */
public final class SignupStoreProvider extends Lambda implements Function0 {
    public final Function0 owner;

    @Override
    public Object b() {
        ViewModelStore store = ((ViewModelStoreOwner) this.owner.b()).getViewModelStore();
        return store;
    }

    public SignupStoreProvider(Function0 owner) {
        super(0);
        this.owner = owner;
    }
}
