package app.matching;


import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gartazo.ui.matching.GenerationFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base class of {@link GenerationFragment}: provides the wrapped context and injects
 * the fragment's members once it is attached.
 */
public abstract class Hilt_GenerationFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so repeated inject() calls inject the members only once.
     */
    public boolean injected = false;

    /**
     * Injection follows the superclass call, so the members are set by the time this returns.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    /**
     * Builds the wrapper only once; later calls keep the first one even if the base context has
     * changed.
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
        // Returns the wrapper rather than the base context. With no base context it returns the
        // last wrapper, or null if none was ever made.
        if (super.getContext() != null) {
            initContextWrapper();
            return this.contextWrapper;
        }
        return this.contextWrapper;
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((GenerationFragmentEntryPoint) generatedComponent()).injectGenerationFragment((GenerationFragment) this);
        }
    }

    public Hilt_GenerationFragment() {
    }

    public Hilt_GenerationFragment(int i) {
        super(i);
    }

    /**
     * Creates and returns the layout inflater of this fragment.
     * The inflater is created by wrapping the original layout inflater with a
     * ViewComponentManager$FragmentContextWrapper.
     *
     * @param bundle the saved instance state of the fragment.
     * @return the created layout inflater.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see the fragment's wrapped context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper kept from an earlier attach must belong to this same activity, or checkState
        // fails.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    /**
     * Returns the generated component of this fragment, creating its component manager on first use.
     *
     * @return the generated component of this fragment.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets threads that skip the lock still see a
        // fully built manager.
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
