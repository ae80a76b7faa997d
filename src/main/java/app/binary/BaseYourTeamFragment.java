/*
 * Provides the Hilt base for the YourTeam screen. The order is onAttach, then initContextWrapper,
 * then injectIfNeeded, which gets the component from a lazily built FragmentComponentManager and
 * injects this fragment once. The wrapped context made on attach is what getContext returns and
 * what the layout inflater is rebuilt on.
 */
package app.binary;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gartazo.ui.binary.YourTeam;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseYourTeamFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Flipped to true before the injection call, which keeps repeated onAttach calls from
     * injecting twice.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * volatile makes the unlocked null check in generatedComponent see a fully built manager,
     * never a partly constructed one.
     */
    public volatile FragmentComponentManager componentManager;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Uses super.getContext() because the overridden getContext calls this method and
            // would loop.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The cast below succeeds only if the component implements YourTeamCallback and this
            // object is a YourTeam. Otherwise a ClassCastException is thrown.
            injected = true;
            ((YourTeamCallback) generatedComponent()).injectYourTeam((YourTeam) this);
        }
    }

    public BaseYourTeamFragment() {
    }

    public BaseYourTeamFragment(int i) {
        super(i);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // The first attach passes because no wrapper exists yet. A reattach to an activity other
        // than the one behind the current wrapper throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context so that views built from this fragment's layouts get the
        // fragment component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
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
        // Gives Hilt the superclass default factory together with this fragment to produce the
        // ViewModel factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Null is returned only before any context or wrapper exists. After that the wrapper keeps
        // being returned, even once the superclass context is gone.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
