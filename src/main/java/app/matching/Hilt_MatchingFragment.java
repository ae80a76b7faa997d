package app.matching;


import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gartazo.ui.matching.MatchingFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base class of {@code MatchingFragment}: provides the wrapped context and injects
 * the fragment's members once it is attached.
 */
public abstract class Hilt_MatchingFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped before the entry point runs, so a second attach or re-entry does not inject again.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    /**
     * Only the first call creates the wrapper, from whatever super.q() returns at that moment.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * Returns the fragment's context wrapper.
     *
     * If the fragment has neither a context nor a context wrapper, null is returned.
     *
     * @return The fragment's context wrapper.
     */
    @Override
    public Context getContext() {
        // Hands out the wrapper, never the unwrapped base context. Returns null only when there is
        // neither a base context nor a wrapper.
        if (super.getContext() != null) {
            initContextWrapper();
            return this.contextWrapper;
        }
        return this.contextWrapper;
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((MatchingFragmentEntryPoint) generatedComponent()).injectMatchingFragment((MatchingFragment) this);
        }
    }

    public Hilt_MatchingFragment() {
    }

    public Hilt_MatchingFragment(int i) {
        super(i);
    }

    /**
     * Creates a new layout inflater for the fragment's view hierarchy.
     *
     * @param bundle the state of the fragment, if the fragment was
     *               being recreated
     * @return the layout inflater
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is built on every call, around the superclass inflater.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects a wrapper built for a different activity. The first attach always passes because
        // the wrapper is still null then.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    /**
     * Returns the generated component of this fragment, creating its component manager on first use.
     *
     * @return the generated component of this fragment
     */
    @Override
    public final Object generatedComponent() {
        // The lock is taken only while the manager is unset; after that, reads go through the
        // volatile field without locking.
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
