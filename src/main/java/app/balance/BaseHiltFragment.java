/*
 * Gives a fragment Hilt dependency injection through a FragmentComponentManager. The component is
 * created lazily on first request, and the fragment's context and layout inflater are wrapped so
 * lookups reach that component. The instance is injected once during attach, through a
 * TransferCallback cast from the component. ViewModel creation is routed through Hilt's fragment
 * factory.
 */
package app.balance;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gartazo.ui.my_account.balances.TransferFrag;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseHiltFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    /** A wrapper around a context that has a reference to the component. */
    public ContextWrapper contextWrapper;
    /**
     * Guards injectOnce so member injection runs at most once per instance; both constructors
     * start it false.
     */
    public boolean injected;

    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager fully published by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public BaseHiltFragment() {
        super();
        injected = false;
    }

    public BaseHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
        injected = false;
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no host context and no wrapper yet; once built, the
        // wrapper is returned even after the host context is gone.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(base, this);
        }
    }

    // Inflater whose context carries this fragment's component.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Needs generatedComponent to return an object implementing TransferCallback, and the cast to
     * TransferFrag requires this instance to be one.
     */
    public void injectOnce() {
        if (!injected) {
            injected = true;
            TransferCallback transferCallback =
                    ((TransferCallback)
                            generatedComponent());
            transferCallback.injectTransferFrag((TransferFrag) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the outer check skips the lock once the manager exists, and the
        // inner one stops two threads that both saw null from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The Activity that this Fragment is being attached to should generally never change.
        ContextWrapper wrapper = contextWrapper;
        // An existing wrapper must resolve to the same activity; attaching to a different one
        // fails here, before injection is attempted.
        dagger.hilt.internal.Preconditions.checkState(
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
    public ViewModelProvider.Factory
    getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
