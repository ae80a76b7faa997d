package com.gartazo.ui.invite;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends ud.i_2 implements td.a_2 {

    public final td.a_2 provider;

    public ViewModelStoreProvider(td.a_2 function0) {
        super(0);
        this.provider = function0;
    }

    @Override
    public final Object b() {
        // Whatever the wrapped provider returns must be a ViewModelStoreOwner, or this cast throws
        // ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.provider.b()).getViewModelStore();
        j3.g_2.l(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
