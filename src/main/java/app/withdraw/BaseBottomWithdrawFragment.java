/*
 * Base fragment for the withdraw bottom sheet that sets up dependency injection through a
 * FragmentComponentManager. The component manager is created lazily in generatedComponent under a
 * lock. Each onAttach overload wraps the host context and then calls inject, which casts the
 * component to BottomWithdrawInjector and injects the concrete BottomWithdrawFragment at most
 * once. getContext and onGetLayoutInflater hand out the wrapped context, so lookups and inflated
 * views see the fragment's component. getDefaultViewModelProviderFactory routes view-model
 * creation through the injection library's factory, with the plain fragment factory as the
 * fallback.
 */
package app.withdraw;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gartazo.ui.withdraw.BottomWithdrawFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseBottomWithdrawFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Built at most once by generatedComponent; volatile so that a thread passing the unlocked
     * null check sees a fully constructed manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Set to true before the injector runs, so whichever onAttach callback comes second does not
     * inject again.
     */
    public boolean injected = false;

    public BaseBottomWithdrawFragment() {
    }

    /**
     * Passes the layout to Fragment so its default onCreateView inflates it.
     */
    public BaseBottomWithdrawFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * Only the first call creates the wrapper; later calls keep it, so every caller shares one
     * wrapped context.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking: the second null check inside the lock stops two threads from
            // each building a manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A null wrapper means this is the first attach; otherwise the wrapper's activity must be
        // this same activity, or checkState fails with the message below.
        boolean sameActivity = contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity;
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((BottomWithdrawInjector) generatedComponent()).injectBottomWithdrawFragment((BottomWithdrawFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before attach both are null, and null is returned as a plain Fragment would; once a
        // wrapper exists it keeps being returned.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context so that views inflated for this fragment reach the
        // fragment's injection component.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
