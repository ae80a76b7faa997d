/*
 * Sets up dependency injection for a balance fragment. initContext wraps the fragment's context so
 * Hilt lookups resolve through this fragment, generatedComponent lazily builds one component
 * manager per instance, and inject fills the concrete fragment's fields once. Both onAttach
 * overloads wrap the context before injecting, getContext and the layout inflater hand out the
 * wrapped context, and ViewModels come from Hilt's fragment factory.
 */
package app.balance;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gartazo.ui.my_account.balances.BalanceFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BalanceFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Built once by initContext and kept afterwards, so a later attach reuses the first wrapper.
     */
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Volatile so the double-checked creation in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lets the injection run only once, though both onAttach overloads and every later attach call
     * inject.
     */
    public boolean injected = false;

    public final void initContext() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), (Fragment) this);
        }
    }

    /**
     * The casts require the concrete class to be a BalanceFragment and the component to implement
     * BalanceFragmentInjector; otherwise a ClassCastException is thrown.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((BalanceFragmentInjector) generatedComponent()).injectBalanceFragment((BalanceFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before the first attach both are null, so null is returned; once the wrapper exists it
        // is returned even if the host context is gone.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, (Fragment) this));
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        // Super runs first so that super.getContext() is set before initContext wraps it.
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Only an earlier wrapper is checked; if its activity differs from the new one, checkState
        // throws IllegalStateException.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    public BalanceFragmentBase() {
    }

    public BalanceFragmentBase(int i) {
        super(i);
    }
}
