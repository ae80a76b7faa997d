/*
 * Supplies the ViewModelStore for the signup view model's lazy: each invoke calls the owner
 * producer, casts its result to ViewModelStoreOwner and returns that owner's store, so a result
 * that is not an owner fails with ClassCastException.
 */
package com.gartazo.ui.login_signup;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SignupStoreProvider extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public SignupStoreProvider(Function0 ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$ownerProducer.invoke()).getViewModelStore();
        // A null store stops here with an exception.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
