/*
 * Wires a Dagger Hilt component into a fragment and injects the fragment once. When the fragment
 * attaches, it wraps the host context, then casts the component to LootBoxUpdateListener and
 * passes itself in as a LootBoxNew. The component manager is created lazily under a lock.
 * getContext and the layout inflater both return the component-aware wrapper, so views inflated
 * here resolve against this fragment's component. The wrapper must exist before inject runs, and
 * the injected flag limits injection to one call even if both onAttach overloads run.
 */
package app.lootbox;


import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gartazo.ui.lootbox.LootBoxNew;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Stays null until the first attach, or the first getContext call that finds a base context;
     * after that it is never replaced.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile, so the unlocked first check in generatedComponent only ever sees a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltFragment() {
        super();
    }

    public HiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Builds the wrapper only once; later calls keep the first wrapper even if the base context
     * has changed.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((LootBoxUpdateListener) generatedComponent()).update((LootBoxNew) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A cached wrapper still points at the first activity, so attaching to a different
        // activity would inject against a stale context; this check fails fast in that case.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context lets views inflated by this fragment reach the
        // fragment's component.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));

    }


    @Override
    public final Object generatedComponent() {

        // Double-checked locking creates at most one manager even if several threads ask for the
        // component at the same time.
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

        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {

        // Returns null only when there is neither a base context nor a cached wrapper; after
        // detach, a wrapper built earlier is still returned.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        } else {
            initContextWrapper();
            return this.contextWrapper;
        }
    }
}
