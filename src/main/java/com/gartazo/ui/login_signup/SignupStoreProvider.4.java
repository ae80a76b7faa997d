package com.gartazo.ui.login_signup;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Returns the producer's ViewModelStore. The producer must return a ViewModelStoreOwner, or the
 * cast throws.
 */
public final class SignupStoreProvider extends Lambda implements Function0 {

    public final Function0 ownerProducer;

    @Override
    public ViewModelStore b() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.b()).getViewModelStore();
        return viewModelStore;
    }

    public SignupStoreProvider(Function0 function0) {
        super(0);
        this.ownerProducer = function0;
    }
}
