package app.settings;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Supplies the factory for the lazy TwoFA model, the one the check labels
 * requireActivity().defaultViewModelProviderFactory.
 */
public final class ViewModelFactoryProducer extends ud.i_2 implements td.a_2 {
    public final Fragment fragment;

    public ViewModelFactoryProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object b() {
        ViewModelProvider.Factory factory = this.fragment.q0().i();
        j3.g_2.l(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
