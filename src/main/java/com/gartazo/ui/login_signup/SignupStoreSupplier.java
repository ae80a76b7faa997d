/*
 * On each invoke, calls the wrapped producer, casts its result to ViewModelStoreOwner and returns
 * that owner's ViewModelStore. A producer returning anything else throws ClassCastException.
 * OtpVerification uses it for its signup view model.
 */
package com.gartazo.ui.login_signup;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SignupStoreSupplier extends Lambda implements Function0 {
    public final Function0 producer;

    @Override
    public Object invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) producer.invoke()).getViewModelStore();
        return store;
    }

    public SignupStoreSupplier(Function0 function0) {
        super(0);
        this.producer = function0;
    }
}
