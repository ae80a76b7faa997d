/*
 * Base fragment that wires Hilt injection by hand. On attach it wraps the host context once, then
 * injects once through the generated component, which is built lazily under a lock. getContext and
 * the layout inflater hand out the wrapped context, so views and lookups see the component. The
 * wrapper must exist before injection, which is why each onAttach calls ensureContextWrapper
 * first.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gartazo.fragment.BuyToken;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class InjectableFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {

    public ContextWrapper contextWrapper;

    /**
     * Set before the inject call so a second onAttach skips injection.
     */
    public boolean injected;

    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public InjectableFragment() {
        injected = false;
    }

    public InjectableFragment(int contentLayoutId) {
        super(contentLayoutId);
        injected = false;
    }

    /**
     * The first wrapper is kept for the fragment's life; later calls do not rewrap a new context.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);
        }
    }

    public void injectIfNeeded() {
        if (injected) return;
        // The next line requires the concrete class to be BuyToken and the component to implement
        // BuyTokenCallback; otherwise the casts throw.
        injected = true;
        ((BuyTokenCallback) generatedComponent()).injectBuyToken((BuyToken) this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on first attach or on reattach to the same activity; a different activity fails
        // the check.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null ||
                        FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context so inflated views also resolve through the fragment
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
                inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check avoids locking after creation, and the locked
        // check stops two threads creating two managers.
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
    public Context getContext() {
        // Returns null only before any attach; once a wrapper exists it is returned even if the
        // host context is gone.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so injected view models and plain ones both
        // resolve.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
