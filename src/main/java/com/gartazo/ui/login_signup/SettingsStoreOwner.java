/*
 * Kotlin no-argument function that calls the wrapped producer, casts its result to
 * ViewModelStoreOwner and returns that owner's ViewModelStore. Any other result fails the cast.
 * RegistrationFragment uses it to keep SettingsViewModel in its own store.
 */
package com.gartazo.ui.login_signup;


import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;


import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsStoreOwner extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        Object owner = this.ownerProducer.invoke();
        ViewModelStore store = ((ViewModelStoreOwner) owner).getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
        return store;
    }

    public SettingsStoreOwner(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
