/*
 * Provides Hilt injection for a fragment: it creates the component manager on first use, wraps the
 * context for Hilt, and injects once on attach by passing itself, as a ConnectAccountFragment, to
 * the generated component cast to ConnectAccountCallback. The wrapped context is also what
 * getContext returns and what layout inflation uses.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gartazo.ui.login_signup.ConnectAccountFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltInjectedFragment2 extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    public boolean injected;
    /**
     * Volatile so that the double-checked creation in generatedComponent sees a fully built
     * manager without locking on every call.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();

    public final void initContextWrapper() {
        // Created only once; later calls reuse the same wrapper.
        if (this.contextWrapper == null) {
            Context baseContext = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
        }
    }

    public void injectIfNeeded() {
        // The flag makes injection run only once, even though both onAttach overloads call this.
        if (!this.injected) {
            this.injected = true;
            ((ConnectAccountCallback) generatedComponent()).onConnectAccount((ConnectAccountFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when the fragment is attached to a different activity than the one its existing
        // wrapper points to.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater's context is wrapped too, so inflated views see the Hilt context wrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseInflater, this));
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

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Default view models go through Hilt's fragment factory, which wraps the default factory
        // passed in.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    @Override
    public Context getContext() {
        // Returns null before attach; otherwise it returns the wrapper instead of the base
        // context.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public HiltInjectedFragment2() {
        this.injected = false;
    }

    public HiltInjectedFragment2(int contentLayoutId) {
        super(contentLayoutId);
        this.injected = false;
    }
}
