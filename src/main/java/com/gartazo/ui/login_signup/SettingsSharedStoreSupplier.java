package com.gartazo.ui.login_signup;

import androidx.lifecycle.o0_2;
import androidx.lifecycle.p0_2;

import runtime.Intrinsics;

import functions.Function0;

import internal.LambdaBase;

/* 供应SettingsSharedStoreSupplier所需对象的函数 */
public final class SettingsSharedStoreSupplier extends LambdaBase implements Function0 {
    /**
     * Supplies the owner; it is called again on every invoke.
     */
    public final Function0 producer;

    /**
     * Returns n() of the producer's result. A result that is not a p0_2 throws ClassCastException,
     * and a null n() fails the Intrinsics check.
     */
    @Override
    public Object invoke() {
        o0_2 viewModelStore = ((p0_2) this.producer.invoke()).n();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public SettingsSharedStoreSupplier(Function0 function0) {
        super(0);
        this.producer = function0;
    }
}
