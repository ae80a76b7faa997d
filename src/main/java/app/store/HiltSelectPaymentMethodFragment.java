/*
 * Connects SelectPaymentMethodFragment to Dagger Hilt. It wraps the host context for the fragment
 * component, builds that component lazily under a lock, and injects the fragment through
 * PackageFragmentInjector on its first attach. Both onAttach overloads call initContextWrapper and
 * then inject. inject goes through generatedComponent, so the component manager exists once the
 * first attach finishes. getContext and the layout inflater share the wrapped context, and
 * ViewModels come from Hilt's fragment factory.
 */
package app.store;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gartazo.ui.store.buy.SelectPaymentMethodFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltSelectPaymentMethodFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Created once from super.getContext() and kept afterwards. getContext returns this wrapper
     * instead of the raw host context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read without the lock on the fast path of generatedComponent, so it is volatile to make a
     * completed assignment visible across threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Once true it is never cleared, so repeated attaches inject only once.
     */
    public boolean injected = false;

    public HiltSelectPaymentMethodFragment() {
    }

    public HiltSelectPaymentMethodFragment(int i) {
        super(i);
    }

    public final void initContextWrapper() {
        // Keeping the first wrapper lets onAttach(Activity) find the activity it was built for.
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void inject() {
        if (!this.injected) {
            // The flag is flipped before the cast and injector call, so a call that re-enters
            // during injection does nothing.
            this.injected = true;
            ((app.packages.PackageFragmentInjector) generatedComponent()).injectSelectPaymentMethodFragment((SelectPaymentMethodFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // A first attach passes because no wrapper exists yet. A later attach passes only if the
        // wrapper's activity is the one being attached; otherwise it throws IllegalStateException.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater so views inflated for this fragment resolve through its component.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock. Only the first caller creates the
        // FragmentComponentManager, and later callers skip the synchronized block.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory falls back to the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null only while there is neither a host context nor an earlier wrapper.
        // Otherwise it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
