/*
 * Abstract Hilt-aware DialogFragment base for MainMenu. On attach it wraps the host context with
 * FragmentComponentManager, then injects itself once through the generated component's
 * MainMenuInjector. The wrapper is built lazily and reused by getContext, and onAttach uses it to
 * check that the fragment returns to the same activity. Layout inflation gets its own wrapped
 * inflater, and the component manager is created once under a lock.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.gartazo.activity.MainMenu;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class MainMenuFragmentBase extends androidx.fragment.app.DialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;

    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    // Constructors

    public MainMenuFragmentBase(int resourceId) {
        super(resourceId);
    }
    public MainMenuFragmentBase() {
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
            ((MainMenuInjector) this.generatedComponent()).injectMainMenu((MainMenu) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Throws if an existing wrapper belongs to another activity, so the same instance cannot
        // move between activities.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // androidx's onAttach(Context) calls onAttach(Activity) when there is a host activity, so
        // both run. The null check and the injected flag keep wrapper creation and injection to a
        // single run.
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater superInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater so that views inflated by this fragment see the Hilt context.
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
        // Returns null only before any attach; once the wrapper exists it is returned even if the
        // superclass context is gone.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
