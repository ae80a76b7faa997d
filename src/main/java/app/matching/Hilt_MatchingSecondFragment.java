package app.matching;


import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gartazo.ui.matching.MatchingSecondFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base class of the matching second screen.
 * <p>
 * The fragment's context and layout inflater are wrapped in a
 * {@link ViewComponentManager$FragmentContextWrapper}.
 * <p>
 * Once attached, the fragment's members are injected by {@link #inject()}.
 */
public abstract class Hilt_MatchingSecondFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards inject(); it is set to true before the entry point is called.
     */
    public boolean injected = false;

    /**
     * The superclass call comes first, then the wrapper, then injection. inject() does nothing
     * once injected is set.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    /**
     * The null check makes this idempotent, and the wrapper stays tied to the first base context
     * seen.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * Returns the fragment's context wrapper.
     *
     * @return the fragment's context wrapper, or null if the fragment has neither a context
     * nor a context wrapper.
     */
    @Override
    public Context getContext() {
        // Creates the wrapper lazily on first access, while a base context exists.
        if (super.getContext() != null) {
            initContextWrapper();
            return this.contextWrapper;
        }
        // With no base context, this is the earlier wrapper if one was made, otherwise null.
        return this.contextWrapper;
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((MatchingSecondFragmentEntryPoint) generatedComponent()).injectMatchingSecondFragment((MatchingSecondFragment) this);
        }
    }

    public Hilt_MatchingSecondFragment() {
    }

    public Hilt_MatchingSecondFragment(int i) {
        super(i);
    }

    /**
     * Creates a new layout inflater for the fragment's layout.
     *
     * @param bundle the saved state of the fragment, if the fragment is being recreated
     * @return a new {@link LayoutInflater} instance wrapped in a
     * {@link ViewComponentManager$FragmentContextWrapper}
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps on each call, so every inflater gets its own wrapper around the superclass
        // inflater.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first attach (no wrapper yet) and on a reattach to the same activity. Any
        // other activity fails the state check.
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
        // The second null check inside the lock stops two threads from each creating a manager.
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
