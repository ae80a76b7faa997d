/*
 * Hilt base class for the Team fragment. On attach it wraps the host context in a fragment-scoped
 * wrapper. It then injects once by casting the lazily built component to TeamInjectable and
 * passing itself as Team, so only a Team subclass can attach without a ClassCastException.
 * getContext, the layout inflater and the default ViewModel factory all hand out Hilt-aware
 * versions, so views and ViewModels created through the fragment can also be injected.
 */
package app.ui2;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.gartazo.fragment.Team;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltBaseFragmentA
    extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Built lazily by generatedComponent with double-checked locking; volatile makes a manager
     * created on one thread visible to others without taking componentLock.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager = null;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper = null;
    /**
     * Both onAttach overloads call inject(), so this flag turns the second call into a no-op and
     * injection happens once per instance.
     */
    public boolean injected = false;

    public HiltBaseFragmentA() {}
    public HiltBaseFragmentA(int layoutId) {
        super(layoutId);
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context parentContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(parentContext, this);
        }
    }

    public void inject() {
        // The flag is set before injecting, so a failing cast or injection is not retried on a
        // later attach.
        if (!injected) {
            injected = true;
            ((TeamInjectable) generatedComponent()).injectTeam((Team) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = contextWrapper;
        // A wrapper left from an earlier attach must belong to the same activity. Re-attaching a
        // retained instance to a new activity fails this check with an IllegalStateException
        // instead of keeping the old context.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );

        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle state) {
        LayoutInflater base = super.onGetLayoutInflater(state);
        // Wrapping the inflater's context lets views inflated for this fragment resolve Hilt
        // dependencies from the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(base, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        androidx.lifecycle.ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    @Override
    public Context getContext() {
        // Before the first attach both are null and null is returned. Once a wrapper exists it is
        // returned even if the base context is gone, for example after detach.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
