/*
 * Hilt base for WithdrawFragment that supplies a wrapped context and inflater, a lazily built
 * fragment component, and one-time field injection. Attaching through either onAttach overload
 * prepares the wrapper and then injects; later calls to getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory all route through Hilt's managers.
 */
package app.withdraw;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gartazo.ui.withdraw.WithdrawFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class WithdrawFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean injected;
    public final Object componentLock;
    public volatile FragmentComponentManager componentManager;
    
    /**
     * Refuses a repeat attach to a different activity: checkState throws when the existing
     * wrapper's activity differs from the new one.
     */
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectOnce();
    }
    
    /**
     * Newer attach path; prepares the wrapper and injects, with no activity comparison.
     */
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectOnce();
    }
    
    /**
     * Lazy and idempotent; the first call fixes the wrapper around whatever host context exists at
     * that moment.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }
    
    /**
     * Wraps the inflater's context so views inflated for this fragment see Hilt's component.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
    
    /**
     * Null while detached with no wrapper yet; once a wrapper exists it is returned even after the
     * host context goes away.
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
     * Casts the component to WithdrawFragmentListener and injects; the guard flag makes repeated
     * attaches a no-op.
     */
    public void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((WithdrawFragmentListener)this.generatedComponent()).injectWithdrawFragment((WithdrawFragment) this);
        }
    }
    
    /**
     * The volatile read plus the lock on componentLock make concurrent first calls create only one
     * manager.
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
     * Hilt's factory takes precedence, falling back to the default factory of the fragment.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    public WithdrawFragmentBase() {
        this.componentLock = new Object();
        this.injected = false;
    }
    
    public WithdrawFragmentBase(final int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        this.injected = false;
    }
}
