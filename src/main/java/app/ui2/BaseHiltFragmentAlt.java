package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base for a dialog fragment: it wraps the context, creates the component lazily, and injects
 * once per instance.
 */
public abstract class BaseHiltFragmentAlt extends DialogFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.q();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
        }
    }

    public void injectOnce() {
        // Both onAttach overloads call this, so the flag stops a second injection.
        if (!injected) {
            injected = true;
            ((ResultCallback2) generatedComponent()).onResult((EditReferralCodeFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        S = true;
        ContextWrapper wrapper = contextWrapper;
        // Reattaching to a different activity fails here, because the existing wrapper would still
        // point at the first one.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater a0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.a0(savedInstanceState);
        // Views inflated through this inflater get a Hilt-aware context tied to this fragment.
        return LayoutInflater.from(
                new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The component manager is created once, guarded by double-checked locking.
        if (componentManager == null) {
            // The volatile field plus the second check inside the lock gives one manager even with
            // concurrent callers.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.b_2 i() {
        return DefaultViewModelFactories.forFragment(this, super.i());
    }

    @Override
    public Context q() {
        // Null only when neither a base context nor a wrapper exists. Otherwise callers always get
        // the wrapper.
        if (super.q() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
