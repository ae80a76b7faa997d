/*
 * Provides Hilt injection for a fragment that must be a NameProfileFragment. On attach it wraps
 * the host context with the fragment's component, then injects once through the component cast to
 * NameProfileCallback. The same wrapper is returned by getContext and used for layout inflation.
 * The component manager is created lazily under a lock, so injection, inflation and view-model
 * lookup share one component.
 */
package app.login;


import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gartazo.ui.login_signup.NameProfileFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragmentBase3 extends Fragment implements GeneratedComponentManager {
    /**
     * Created on first attach from the host context and never reset; null means the fragment has
     * not been attached yet.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so a second onAttach overload or a repeated attach does not inject
     * again.
     */
    public boolean injected = false;

    public HiltFragmentBase3() {
    }

    public HiltFragmentBase3(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context parentContext = super.getContext();
            ContextWrapper newWrapper = FragmentComponentManager.createContextWrapper(parentContext, this);
            contextWrapper = newWrapper;
        }
    }

    public void injectOnce() {
        if (!injected) {
            injected = true;
            // Both casts throw ClassCastException unless the component implements
            // NameProfileCallback and this object is a NameProfileFragment.
            NameProfileCallback callback = (NameProfileCallback) generatedComponent();
            callback.onNameProfileReady((NameProfileFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Because the wrapper is kept from the first attach, reattaching to a different activity
        // throws IllegalStateException here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context lets views inflated for this fragment reach its
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock once the
        // manager exists.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    @Override
    public Context getContext() {
        // Before attach both are null, so null is returned just as a plain Fragment would.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
