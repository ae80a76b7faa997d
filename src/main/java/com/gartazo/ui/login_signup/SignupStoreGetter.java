/*
 * Resolves a ViewModelStore on demand: each invoke asks the owner producer for its owner, casts it
 * to ViewModelStoreOwner and returns that owner's store.
 */
package com.gartazo.ui.login_signup;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SignupStoreGetter extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public SignupStoreGetter(final Function0 $ownerProducer) {
        super(0);
        this.$ownerProducer = $ownerProducer;
    }

    @Override
    public Object invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) this.$ownerProducer.invoke()).getViewModelStore();
        // A null store raises IllegalStateException naming this expression; a result that is not
        // an owner fails earlier with ClassCastException.
        Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
        return store;
    }
}
