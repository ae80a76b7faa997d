/*
 * Base fragment that connects itself to Hilt through a lazily built FragmentComponentManager. On
 * attach, either onAttach overload wraps the host context once and then injects once, passing
 * itself as an EmailNewFragment to the component's injector. getContext, the layout inflater and
 * the default view model factory all go through Hilt's wrapper or factories, so anything built
 * from them sees the component-aware context. The component manager is created at most once, using
 * double-checked locking on componentLock.
 */
package app.login;


import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gartazo.ui.login_signup.EmailNewFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Built once by initContext and reused, so the getContext overload returns the same wrapper on
     * every call.
     */
    public ContextWrapper contextWrapper;
    /**
     * volatile so the unlocked first check in generatedComponent sees a fully built manager once
     * another thread publishes it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards inject, because both onAttach overloads can run for the same attach and members must
     * be injected only once.
     */
    public boolean injected = false;

    public HiltFragment() {
    }

    public HiltFragment(int i) {
        super(i);
    }

    public final void initContext() {
        // Keeps the first wrapper, which the check in onAttach(Activity) relies on to detect a
        // different host.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((EmailNewFragmentInjector) generatedComponent()).injectEmailNewFragment((EmailNewFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Each inflater is rewrapped so views inflated by this fragment get a context tied to the
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override // injection.GeneratedComponentManager
    public final Object generatedComponent() {
        // The first check avoids taking the lock once the manager exists, and the second stops two
        // racing threads from each creating one.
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Before attach there is neither a base context nor a wrapper, so this returns null, as a
        // plain Fragment would.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper from an earlier attach must belong to this same activity; reattaching to
        // another activity fails here instead of keeping a stale context.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }
}
