/*
 * Connects AffiliatedPackages to Dagger Hilt. It wraps the host context so lookups resolve through
 * the fragment component, builds that component lazily, and injects the fragment once when it
 * attaches. Each onAttach overload runs initContextWrapper before inject, and inject reaches the
 * component through generatedComponent. getContext and onGetLayoutInflater both hand out wrapped
 * contexts. getDefaultViewModelProviderFactory sends ViewModel creation through Hilt's fragment
 * factory.
 */
package app.store;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gartazo.ui.store.buy.AffiliatedPackages;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltAffiliatedPackagesFragment extends Fragment implements GeneratedComponentManager {

    /**
     * The one wrapper around the host context. It stays null until the first attach, or until
     * getContext runs while a host exists, and is then reused for the fragment's lifetime.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to every thread that reads it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Stops a second injection when both onAttach overloads run or the fragment is attached again.
     */
    public boolean injected = false;

    public HiltAffiliatedPackagesFragment() {
    }

    public HiltAffiliatedPackagesFragment(int i) {
        super(i);
    }

    public final void initContextWrapper() {
        // Only the first call wraps anything. Later calls keep that first wrapper, so
        // onAttach(Activity) can compare it with the activity of a later attach.
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the injector call, so a reentrant call made during injection
            // returns without injecting a second time.
            this.injected = true;
            ((PackagesEntryPoint) generatedComponent()).injectPackages((AffiliatedPackages) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // On a later attach, the existing wrapper must lead back to the same activity. A fragment
        // reattached to a different activity fails here with IllegalStateException.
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
        // Views inflated through this inflater get a context wrapped for this fragment, not the
        // bare inflater context.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips the lock once the manager exists. The locked check stops two
        // racing threads from each creating a manager.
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
        // The superclass factory is passed in as the fallback that Hilt's factory wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Before any host exists and before any wrapper was made, this returns null like a plain
        // Fragment. Once a wrapper exists, it is returned even if super has no context.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
