/*
 * Gives its fragment subclass a Hilt component: each attach wraps the fragment's context, then has
 * the component inject the fragment, at most once per instance. The same wrapper is returned by
 * getContext and backs the layout inflater, so inflated views and later lookups see it. The
 * component manager is built lazily under a lock, and the default ViewModel factory is routed
 * through Hilt's fragment factory.
 */
package app.nft;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gartazo.ui.my_account.my_wallet.WalletFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltWalletFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Set by ensureContextWrapper and never cleared here, so after the first wrap it is kept for
     * the fragment's lifetime.
     */
    public ContextWrapper componentContextWrapper;
    /**
     * Volatile so the double-checked creation in generatedComponent never hands another thread a
     * half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltWalletFragmentBase() {
    }

    public HiltWalletFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    // Wraps the fragment's context once, on first use.
    public final void ensureContextWrapper() {
        // Reads super.getContext() because the getContext override below calls this method and
        // would otherwise recurse.
        if (this.componentContextWrapper == null) {
            Context baseContext = super.getContext();
            this.componentContextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseContext, this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContextWrapper;
        // A repeat attach passes only when the existing wrapper resolves to this same activity;
        // attaching to a different activity fails the check with the given message.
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
        // Raised before the component call, so any later attach through either onAttach overload
        // returns above; the subclass must be a WalletFragment or the cast fails.
        this.injected = true;
        ((WalletFragmentInjector) generatedComponent()).injectWalletFragment((WalletFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while the manager is null, and the null test is repeated inside,
        // so racing threads still build just one manager.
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
        // Null only before any base context or wrapper exists; once a wrapper is made it is
        // returned even if the base context later becomes null.
        if (super.getContext() == null && this.componentContextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContextWrapper;
    }
}
