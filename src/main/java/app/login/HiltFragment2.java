/*
 * Fragment base that wires in Hilt injection. On attach it wraps the host context, then injects
 * once by asking the lazily built component to deliver this fragment as a NameFragment. The
 * wrapped context is what getContext and inflated views see, and the ViewModel factory is routed
 * through Hilt's fragment factories. The component manager is shared across threads under
 * componentLock.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gartazo.ui.login_signup.NameFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltFragment2 extends Fragment implements dagger.hilt.internal.GeneratedComponentManager
{
    /**
     * Built at most once in generatedComponent; volatile so the unlocked first check sees a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public ContextWrapper contextWrapper;
    /**
     * Set on the first inject call so repeated attaches don't inject twice.
     */
    public boolean injected;
    
    public HiltFragment2() {
        this.componentLock = new Object();
        this.injected = false;
    }
    
    public HiltFragment2(final int n) {
        super(n);
        this.componentLock = new Object();
        this.injected = false;
    }
    
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), (Fragment)this);
        }
    }
    
    /**
     * The cast needs the runtime instance to be a NameFragment, else a ClassCastException is
     * thrown.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((NameFragmentCallback)generatedComponent()).onNameFragmentReady((NameFragment)this);
        }
    }
    
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        boolean b = true;
        // Passes when no wrapper exists yet or when the wrapper's activity is this one;
        // reattaching to a different activity makes checkState throw an IllegalStateException.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            b = false;
        }
        dagger.hilt.internal.Preconditions.checkState(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }
    
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context so views inflated for this fragment resolve Hilt's view
        // components against it.
        return LayoutInflater.from((Context)FragmentComponentManager.createContextWrapper(inflater, (Fragment)this));
    }
    
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager((Fragment)this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public Context getContext() {
        // Before the first attach both are null and this returns null; once the wrapper exists it
        // is returned even if super reports no context.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        this.initContextWrapper();
        return (Context)this.contextWrapper;
    }
}
