/*
 * Supplies the activity's ViewModelStore to the lazy view-model delegate, so the resulting model
 * lives in the activity's store and is shared across its fragments.
 */
package app.settings;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

public final class ViewModelStoreProducer extends kotlin.jvm.internal.Lambda<ViewModelStore> implements kotlin.jvm.functions.Function0<ViewModelStore> {
    public final Fragment fragment;

    public ViewModelStoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public ViewModelStore invoke() {
        // requireActivity() throws when the fragment is not attached.
        ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(store, "requireActivity().viewModelStore");
        return store;
    }
}
