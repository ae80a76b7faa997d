/*
 * Base fragment that wires Hilt dependency injection into the CardsExtended screen. On attach it
 * builds a context wrapper around the host context once, then injects members once through the
 * component from generatedComponent, which lazily creates a FragmentComponentManager. The same
 * wrapper backs the layout inflater and q(), and Hilt's fragment factories supply the view model
 * factory. injectIfNeeded casts this to CardsExtended, so attaching any other subclass fails with
 * a ClassCastException.
 */
package app.calsatia;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gartazo.ui.nft.CardsExtended;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class CardsExtendedFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Built from the host context on first need and then reused; stays null until attach or q()
     * calls initContextWrapper.
     */
    public ContextWrapper contextWrapper;
    /**
     * volatile so the double-checked null test in generatedComponent sees a fully published
     * manager from other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the inject call, so a later attach does not inject a second time.
     */
    public boolean injected = false;

    public CardsExtendedFragmentBase() {
    }

    public CardsExtendedFragmentBase(int i) {
        super(i);
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    // Injects the fragment's members only once
    public void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((CardsExtendedInjector) generatedComponent()).injectCardsExtended((CardsExtended) this);
        }
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // A repeat attach must resolve to the same activity the wrapper was built from; a
        // different one fails the state check, because the wrapper and injected members belong to
        // the first context.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Wraps the inflater's context together with this fragment, so views inflated from it
        // reach the fragment's Hilt component.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    // Creates the component manager lazily with double-checked locking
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

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public Context q() {
        // Returns null only while detached and never wrapped; once a wrapper exists it is returned
        // even without a host context.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }

        initContextWrapper();
        return this.contextWrapper;
    }
}
