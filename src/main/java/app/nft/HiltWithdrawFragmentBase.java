/*
 * Attaches a Hilt component to the withdraw fragment subclass: on attach the fragment's context is
 * wrapped once, then the component's onWithdrawTokenAction receives the fragment, at most once per
 * instance. getContext and the layout inflater both hand out that wrapper. The component manager
 * is created lazily under a lock, and ViewModels come from Hilt's fragment factory layered over
 * the default one.
 */
package app.nft;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gartazo.ui.my_account.my_wallet.WithdrawToken;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltWithdrawFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created on first need and never reset here, so getContext keeps returning the same wrapper
     * after attach.
     */
    public ContextWrapper componentContextWrapper;
    /**
     * Volatile so the unlocked null test in generatedComponent sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltWithdrawFragmentBase() {
    }

    public HiltWithdrawFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    // Wraps the fragment's context once, on first use.
    public final void ensureContextWrapper() {
        // Uses super.getContext() since this class's own getContext calls back into this method.
        if (this.componentContextWrapper == null) {
            Context baseContext = super.getContext();
            this.componentContextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseContext, this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContextWrapper;
        // On a second attach the stored wrapper must lead to the same activity as the new one,
        // otherwise the check throws with the given message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    // Injects the fragment's dependencies only once.
    public void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        // The flag goes up before onWithdrawTokenAction runs, so any later attach returns above;
        // the subclass must be a WithdrawToken and the component a WithdrawTokenCallback, or a
        // cast fails.
        this.injected = true;
        ((WithdrawTokenCallback) generatedComponent()).onWithdrawTokenAction((WithdrawToken) this);
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first callers contend for the lock, and the inner test
        // keeps a second thread from building another manager.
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null only while neither a base context nor a wrapper exists; after wrapping, the
        // wrapper is returned regardless of the base context.
        if (super.getContext() == null && this.componentContextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContextWrapper;
    }
}
