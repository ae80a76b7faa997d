package com.gartazo.ui.two_fa;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.o0_2;

import j3.g_2;

import td.a_2;

import ud.i_2;

/**
 * Supplies the ViewModelStore for TwoFAViewModel, taken from q0() of the fragment.
 */
public final class FragmentViewModelStoreProvider extends i_2 implements a_2 {
    public final Fragment fragment;

    public FragmentViewModelStoreProvider(Fragment fragment_) {
        super(0);
        this.fragment = fragment_;
    }

    @Override
    public Object b() {
        // The store belongs to q0(), not to this fragment, so the model is not tied to this
        // fragment's own store.
        o0_2 viewModelStore = this.fragment.q0().n();
        g_2.l(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
