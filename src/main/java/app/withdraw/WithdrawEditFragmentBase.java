/*
 * Hilt base for the withdraw edit fragment: it wraps the fragment's context and layout inflater in
 * Hilt's context wrapper, lazily creates the fragment component, and injects the fragment once on
 * first attach. Both onAttach overloads call ensureContextWrapper and then injectOnce, and
 * getContext hands out that wrapper instead of the plain host context.
 */
package app.withdraw;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gartazo.ui.withdraw.WithdrawEditFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class WithdrawEditFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean injected;
    public final Object componentLock;
    public volatile FragmentComponentManager componentManager;
    /**
     * On a repeat attach, checkState throws if the stored wrapper belongs to a different activity
     * than the one now attaching.
     */
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectOnce();
    }
    
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectOnce();
    }
    
    /**
     * Built once from the host context and reused for the rest of the fragment's life.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }
    
    /**
     * Inflated views get Hilt's wrapped context, so views created from this inflater can take part
     * in injection.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
    
    /**
     * Returns null only when the fragment is detached and no wrapper has been built; otherwise
     * builds the wrapper if needed and returns it.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }
    
    /**
     * The flag is set before injecting, so any later attach skips injection and the fields are set
     * once.
     */
    public void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((WithdrawEditFragmentInjector)this.generatedComponent()).injectWithdrawEditFragment((WithdrawEditFragment) this);
        }
    }
    
    /**
     * Double-checked locking on componentLock with the volatile field, so concurrent callers share
     * a single FragmentComponentManager.
     */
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
    
    /**
     * Lets Hilt supply view models, with the fragment's own default factory as the fallback.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    public WithdrawEditFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
    }
    
    public WithdrawEditFragmentBase(final int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        this.injected = false;
    }
}
