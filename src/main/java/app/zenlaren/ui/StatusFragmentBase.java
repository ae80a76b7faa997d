/*
 * Hilt plumbing for QualifiedFragment: the component manager is built lazily, the fragment's
 * context is wrapped once, and injection runs once on attach. Each onAttach overload creates the
 * wrapper and then calls injectIfNeeded, which casts the generated component to
 * QualifiedFragmentCallback and this to QualifiedFragment, so any other subclass throws
 * ClassCastException there.
 */
package app.zenlaren.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class StatusFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injection call, so a second attach never injects again.
     */
    public boolean injected = false;

    public StatusFragmentBase() {
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // super.getContext() avoids the override below, which calls back into this method.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }

    }

    public void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((QualifiedFragmentCallback)this.generatedComponent()).injectQualifiedFragment((QualifiedFragment)this);        }
    }

    public final Object generatedComponent() {
        // Double-checked locking on the volatile field; only the first caller that sees null under
        // componentLock creates the manager.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Passes when no wrapper exists yet or the existing one resolves to this same activity;
        // otherwise throws with the message shown.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.injectIfNeeded();
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.injectIfNeeded();
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a fresh wrapper around the inflater on every call.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public Context getContext() {
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }
}
