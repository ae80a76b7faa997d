/*
 * Abstract dialog fragment base that performs Hilt injection for a BattleRoyaleFragment subclass.
 * Either onAttach overload wraps the host context via FragmentComponentManager and then calls
 * inject, which casts the lazily created generated component to BattleRoyaleInjector and injects
 * this instance once. getContext and onGetLayoutInflater return Hilt-wrapped contexts, so inflated
 * views resolve through this fragment's component. The wrapper and the injected flag last for the
 * fragment's lifetime, so attaching to a different activity fails the precondition check.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltComponentFragmentAlt extends androidx.fragment.app.DialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    // Holds a reference to the ComponentManager.
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock object used only while creating componentManager in generatedComponent.
     */
    public final Object componentLock = new Object();

    public ContextWrapper contextWrapper;

    public boolean injected = false;

    @Override
    public Context getContext() {
        // Returns null only while there is no host context and no wrapper yet, that is before the
        // first attach.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;

        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public void inject() {
        if (!injected) {
            // Set before injecting because both onAttach overloads call inject; the cast below
            // requires the subclass to be a BattleRoyaleFragment.
            injected = true;
            ((BattleRoyaleInjector) generatedComponent()).injectBattleRoyaleFragment((BattleRoyaleFragment) this);
        }
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Generated component methods.

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check stops two threads both creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Overrides the default ViewModelProvider.Factory.
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
