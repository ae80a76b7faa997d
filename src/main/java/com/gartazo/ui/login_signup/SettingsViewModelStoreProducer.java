/*
 * Gives createViewModelLazy a ViewModelStore on demand by calling the wrapped provider on each
 * invoke and taking the store of the owner it returns.
 */
package com.gartazo.ui.login_signup;


import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;


import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsViewModelStoreProducer extends Lambda implements Function0 {
    public final Function0 provider;

    @Override
    public Object invoke() {
        // The provider's result must be a ViewModelStoreOwner, otherwise the cast throws
        // ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.provider.invoke()).getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public SettingsViewModelStoreProducer(Function0 function0) {
        super(0);
        this.provider = function0;
    }
}
