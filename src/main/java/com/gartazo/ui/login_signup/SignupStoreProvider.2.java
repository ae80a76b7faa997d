/*
 * Produces the signup ViewModelStore on demand by invoking the owner producer and reading its
 * store. The RuntimeChecks call stops a null store from reaching the view model lazy.
 */
package com.gartazo.ui.login_signup;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import checks.RuntimeChecks;

import functions.Producer;

import runtime.LambdaBase;

public final class SignupStoreProvider extends LambdaBase implements Producer {
    public final Producer ownerProducer;

    @Override
    public Object invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        RuntimeChecks.checkValueNotNull(store, "ownerProducer().viewModelStore");
        return store;
    }

    public SignupStoreProvider(Producer ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
