/*
 * Gives a dialog fragment dependency injection by wrapping its context and filling its fields
 * through a component built from this fragment. On attach, the host context is wrapped first and
 * the injection runs after it. getContext and onGetLayoutInflater both return the wrapped context,
 * so lookups and inflated views go through the fragment's component. The component manager is
 * created lazily, once, under componentLock.
 */
package app.team.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;



import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base of HoldingTankFragment: wraps the context around this dialog and injects once, on the
 * first attach, through the component returned by generatedComponent().
 */
public abstract class BaseDialogFragment extends DialogFragment implements dagger.hilt.internal.GeneratedComponentManager {

    public ContextWrapper contextWrapper;
    public boolean injected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;

    public BaseDialogFragment() {
        this.componentLock = new Object();
        injected = false;
    }

    public BaseDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        injected = false;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext() is needed here, because this class's getContext() calls
            // initContextWrapper and would recurse.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void inject() {
        // The flag is set before injecting, so a second attach never injects again. The instance
        // must be a HoldingTankFragment, or the cast throws.
        if (!injected) {
            injected = true;
            ((HoldingTankCallback) generatedComponent()).injectHoldingTankFragment((HoldingTankFragment) this);
        }
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails only when a wrapper already exists and was built for a different activity, which
        // happens when the fragment instance is reattached to a new activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @NonNull
    @Override
    public android.view.LayoutInflater onGetLayoutInflater(@Nullable android.os.Bundle savedInstanceState) {
        final android.view.LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflaters from super are rewrapped so that views inflated for this dialog see the
        // fragment-scoped context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked locking: the volatile field makes the unlocked read see a fully built
            // manager, and the lock stops two threads from each creating one.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Before the first attach both are null, so null is returned rather than a wrapper around
        // a null base context.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
