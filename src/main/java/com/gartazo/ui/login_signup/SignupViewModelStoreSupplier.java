/*
 * Zero-argument function that calls its producer, casts the result to ViewModelStoreOwner and
 * returns its ViewModelStore; LoginFragment uses it so signupViewModel lives in the fragment's own
 * store, and the cast throws for any other type.
 */
package com.gartazo.ui.login_signup;


import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/* 供应SignupViewModel所需对象的函数 */
public final class SignupViewModelStoreSupplier extends Lambda implements Function0 {
    public final Function0 producer;

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.producer.invoke()).getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public SignupViewModelStoreSupplier(Function0 function0) {
        super(0);
        this.producer = function0;
    }
}
