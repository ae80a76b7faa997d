/*
 * Base fragment that wires Hilt dependency injection into NFTCardsFragment. Attaching builds a
 * context wrapper around the host context once and then injects members once, using the component
 * from generatedComponent, which creates a FragmentComponentManager lazily under a lock. The
 * wrapper is also what getContext returns and what the layout inflater is built on, so the
 * subclass sees the Hilt-aware context. injectIfNeeded casts this to NFTCardsFragment, so
 * attaching any other subclass fails with a ClassCastException.
 */
package app.calsatia;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gartazo.ui.nft.NFTCardsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class NFTCardsFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * volatile so the unlocked null test in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards creation of componentManager; set in both constructors so it exists before any call
     * to generatedComponent.
     */
    public final Object componentLock;
    /**
     * Starts false in both constructors and is set before the inject call, so members are injected
     * at most once per instance.
     */
    public boolean injected;

    public NFTCardsFragmentBase() {
        componentLock = new Object();
        injected = false;
    }

    public NFTCardsFragmentBase(int i) {
        super(i);
        componentLock = new Object();
        injected = false;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Uses super.getContext because this class's getContext calls back into this method
            // and would recurse while the wrapper is still null.
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    // Injects the fragment's members only once
    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((NFTCardsFragmentInjector) generatedComponent()).injectNFTCardsFragment((NFTCardsFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // A repeat attach must reach the activity the wrapper was built from; a different activity
        // fails the check, since the wrapper and injected members belong to the first one.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    // Creates the component manager lazily with double-checked locking
    @Override
    public final Object generatedComponent() {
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
        // Passes this fragment and the default factory to Hilt's fragment factories, which build
        // the factory view models are created with.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Null only while detached with no wrapper; once built, the wrapper is returned even after
        // the host context is gone.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }

        initContextWrapper();
        return contextWrapper;
    }
}
