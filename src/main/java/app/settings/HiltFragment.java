package app.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/** Hilt base fragment that injects {@link AccountEditFragment} once it is attached. */
public abstract class HiltFragment extends androidx.fragment.app.DialogFragment
        implements dagger.hilt.internal.GeneratedComponentManager {

    /** Holds the component manager for this fragment. */
    public volatile FragmentComponentManager componentManager;

    /** Lock to ensure the componentManager is only created once. */
    public final Object componentLock = new Object();

    /** Flag to ensure the Fragment is injected only once. */
    public boolean injected = false;

    // Context wrapper returned by q().
    public ContextWrapper contextWrapper;

    // Initializes the contextWrapper if necessary.
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * The flag is set before injecting, so when both S and T run on attach, injection still
     * happens only once.
     */
    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((HiltFragmentComponent) generatedComponent()).injectFragment((AccountEditFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds on the first attach, when there is no wrapper yet, or when the
        // existing wrapper resolves to this same activity.
        Context unsafeContext = contextWrapper;

        dagger.hilt.internal.Preconditions.checkState(
                unsafeContext == null || FragmentComponentManager.findActivity(unsafeContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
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
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflates through a context wrapper bound to this fragment.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Double-checked locking: the volatile field lets other threads see a fully built manager
     * without taking the lock.
     */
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
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Returns null while the fragment has no context yet, otherwise the wrapped context.
    @Override
    public Context getContext() {
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        // Once created, the same wrapper is returned on every later call.
        initContextWrapper();
        return contextWrapper;
    }
}
