/*
 * Base Hilt fragment for PoolFragment that performs member injection when the fragment attaches.
 * It builds a ContextWrapper around the host context, then injects through the component exactly
 * once. It exposes that wrapper from getContext and from the layout inflater. The component
 * manager is created lazily and guarded by componentLock. The ViewModel factory is replaced with
 * Hilt's fragment factory, which falls back on the superclass factory.
 */
package app.pool;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gartazo.ui.pool.PoolFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltPoolFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public boolean injected;
    public final Object componentLock;

    public HiltPoolFragment() {
        componentLock = new Object();
        injected = false;
    }

    /**
     * Built from super.getContext(), so it must run after attach; before attach that context is
     * null.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
        }
    }

    /**
     * The cast requires the concrete subclass to be a PoolFragment. Because injected flips to true
     * before the call, an exception during injection is not retried.
     */
    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((PoolFragmentComponent) generatedComponent()).injectPoolFragment((PoolFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left over from a previous attach must belong to the same activity, otherwise
        // the state check fails instead of reusing a stale context.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A nested call from the superclass into the Activity overload may already have wrapped
        // and injected; the guards make the repeat harmless.
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking on every call; the second, inside the lock, stops two
        // threads from each creating a manager.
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

    @Override
    public Context getContext() {
        // A wrapper that survives detach is still returned; null appears only before the first
        // attach.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    public HiltPoolFragment(int contentLayoutId) {
        super(contentLayoutId);
        componentLock = new Object();
        injected = false;
    }
}
