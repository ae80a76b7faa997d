/*
 * Connects TransferFragment to Hilt injection. On attach it wraps the host context and injects
 * once, using a component that generatedComponent creates on first use. getContext and
 * onGetLayoutInflater expose the wrapped context, so views inflated by this fragment reach its
 * component. Hilt's view model factory, wrapping the plain one, replaces the default.
 */
package app.transfer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gartazo.ui.transfer.TransferFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltTransferFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Made at most once, on the first attach or on the first getContext call while a host is
     * present, and kept after detach.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile, so a manager published by one thread is seen by others without taking
     * componentLock on each read.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Prevents injection from running again on a later attach.
     */
    public boolean injected = false;

    public HiltTransferFragmentBase(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    public HiltTransferFragmentBase() {

    }

    // Wraps the host context once so that injected views resolve the fragment's component.
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void inject() {
        // The cast to TransferFragment means only that subclass can extend this base; any other
        // subclass throws ClassCastException on its first attach.
        if (!injected) {
            injected = true;
            ((TransferFragmentListener) generatedComponent()).injectTransferFragment((TransferFragment) this);
        }
    }

    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException when an earlier wrapper belongs to a different activity,
        // which occurs if this instance is attached to a new activity after its first one.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // This overload does no activity check. If the superclass has already forwarded to
        // onAttach(Activity), the null check and the injected flag make the two calls below
        // no-ops.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @CallSuper
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater lets views inflated from this layout reach the fragment's
        // component through their context.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Checked first without the lock and again inside it, so that concurrent callers create a
        // single manager.
        if (this.componentManager == null) {
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds Hilt view models and hands every other request to the default
        // factory passed in.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Nullable
    @Override
    public Context getContext() {
        // Null only while the fragment has never been attached. After detach, the wrapper created
        // earlier is still returned.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
