/*
 * Abstract Hilt-aware DialogFragment base for MainWalletMenu. Attaching creates a context wrapper
 * once from the host context, then injects the fragment through
 * WalletMenuCallback.onWalletMenuReady on its generated component. getContext returns that
 * wrapper, and onAttach(Activity) checks it against the new activity. Inflaters are wrapped
 * separately, and the FragmentComponentManager is made lazily under componentLock.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.gartazo.activity.MainWalletMenu;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class MainWalletMenuFragmentBase extends androidx.fragment.app.DialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * The wrapper is kept after creation and ties the fragment to the activity it first attached
     * to.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public MainWalletMenuFragmentBase(int resourceId) {
        super(resourceId);
    }

    public MainWalletMenuFragmentBase() {
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context superContext = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
        }
    }

    public void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            ((WalletMenuCallback) this.generatedComponent()).onWalletMenuReady((MainWalletMenu) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Fails when a wrapper from an earlier attach points at a different activity, as happens
        // if the fragment instance is retained.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // androidx runs onAttach(Activity) from onAttach(Context) when a host activity exists, so
        // these calls repeat; both are idempotent.
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater superInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a Hilt-wrapped context instead of the plain one.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Null before the first attach; afterwards the stored wrapper is returned.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
