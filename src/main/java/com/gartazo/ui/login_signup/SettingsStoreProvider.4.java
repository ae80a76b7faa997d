package com.gartazo.ui.login_signup;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * The producer's result is cast to ViewModelStoreOwner. Anything else throws ClassCastException
 * before any store is returned.
 */
public final class SettingsStoreProvider extends Lambda implements Function0 {

    public final Function0 ownerProducer;

    @Override
    public ViewModelStore b() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.b()).getViewModelStore();
        return viewModelStore;
    }

    public SettingsStoreProvider(Function0 function0) {
        super(0);
        this.ownerProducer = function0;
    }
}
