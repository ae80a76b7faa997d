package app.settings;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Supplies the activity's default factory, used together with ActivityStoreProvider's
 * activity-level store.
 */
public final class ActivityFactoryProvider extends ud.i_2 implements td.a_2 {
    public final Fragment fragment;

    @Override
    public Object b() {
        ViewModelProvider.b_2 factory = this.fragment.q0().i();
        j3.g_2.l(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }

    public ActivityFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
