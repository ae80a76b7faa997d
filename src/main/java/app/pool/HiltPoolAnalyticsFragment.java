/*
 * Base Hilt fragment for PoolAnalytics that wires dependency injection into the fragment
 * lifecycle. On attach it wraps the host context in a fragment-scoped ContextWrapper and then
 * injects the subclass once through the component. The component manager is created lazily under
 * componentLock. getContext and onGetLayoutInflater both hand out the wrapped context, so inflated
 * views see it too. The default ViewModel factory is decorated through Hilt so injected view
 * models can be created.
 */
package app.pool;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gartazo.ui.pool.PoolAnalytics;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltPoolAnalyticsFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public boolean injected;
    public final Object componentLock;

    public HiltPoolAnalyticsFragment() {
        componentLock = new Object();
        injected = false;
    }

    /**
     * Wraps the host context only the first time, so later calls keep the same wrapper even after
     * the fragment detaches.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
        }
    }

    /**
     * The cast means the concrete subclass must be a PoolAnalytics. The flag is set before
     * injecting, so a second attach never injects again, even if the first injection threw.
     */
    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((PoolAnalyticsComponent) generatedComponent()).injectPoolAnalytics((PoolAnalytics) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails if an earlier attach wrapped a context whose activity differs from this one, which
        // is the case for a retained fragment moved to a new activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both attach overloads can run for one attach, so the null check and the injected flag
        // turn the second pass into a no-op.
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
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the volatile field makes the instance built inside the lock visible to other threads.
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
        // Returns null only when the fragment is detached and no wrapper was ever built; once a
        // wrapper exists it is returned even after detach.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    public HiltPoolAnalyticsFragment(int contentLayoutId) {
        super(contentLayoutId);
        componentLock = new Object();
        injected = false;
    }
}
