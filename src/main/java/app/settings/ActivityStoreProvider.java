package app.settings;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

/**
 * Supplies the activity's ViewModelStore, so view models built with it are shared activity-wide.
 */
public final class ActivityStoreProvider extends ud.i_2 implements td.a_2 {
    public final Fragment fragment;

    @Override
    public Object b() {
        ViewModelStore viewModelStore = this.fragment.q0().n();
        j3.g_2.l(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }

    public ActivityStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
