/*
 * Supplies a ViewModelStore on demand. Each call runs the wrapped producer, casts its result to
 * ViewModelStoreOwner and returns that owner's store, so the lookup waits until the view model is
 * first needed.
 */
package com.gartazo.ui.invite;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final kotlin.jvm.functions.Function0 provider;

    public ViewModelStoreProvider(kotlin.jvm.functions.Function0 function0) {
        super(0);
        this.provider = function0;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.provider.invoke()).getViewModelStore();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
