package com.gartazo.ui.login_signup;

import androidx.lifecycle.o0_2;
import androidx.lifecycle.p0_2;

import functions.Function0;

import jvminternal.Intrinsics;

import kotlinruntime.LambdaBase;

/**
 * Calls the producer on every invoke and returns the owner's store. The cast throws unless the
 * owner is a p0_2, and a null store throws.
 */
public final class SignupStoreOwner extends LambdaBase implements Function0 {
    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        Object owner = this.ownerProducer.invoke();
        o0_2 store = ((p0_2) owner).n();
        Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
        return store;
    }

    public SignupStoreOwner(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
