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
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.q(), this);
        }
    }

    /**
     * The flag is set before injecting, so when both S and T run on attach, injection still
     * happens only once.
     */
    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((HiltFragmentComponent) f()).injectFragment((AccountEditFragment) this);
        }
    }

    @Override
    public void S(Activity activity) {
        super.S(activity);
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
    public void T(Context context) {
        super.T(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater a0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.a0(savedInstanceState);
        // Inflates through a context wrapper bound to this fragment.
        return LayoutInflater.from(
                new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    /**
     * Double-checked locking: the volatile field lets other threads see a fully built manager
     * without taking the lock.
     */
    @Override
    public final Object f() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.f();
    }

    @Override
    public ViewModelProvider.b_2 i() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.i());
    }

    // Returns null while the fragment has no context yet, otherwise the wrapped context.
    @Override
    public Context q() {
        if (super.q() == null && contextWrapper == null) {
            return null;
        }
        // Once created, the same wrapper is returned on every later call.
        initContextWrapper();
        return contextWrapper;
    }
}
