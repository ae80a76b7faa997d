/*
 * Supplies the host activity's ViewModelStore as a no-argument function, so view models created
 * with it live in the activity's store rather than the fragment's. requireActivity throws
 * IllegalStateException if the fragment is not attached when this is invoked.
 */
package com.gartazo.ui.two_fa;


import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelStoreGetter extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment fragment;

    @Override
    public ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
