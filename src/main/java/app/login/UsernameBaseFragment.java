/*
 * Base class for the username fragment that takes its dependencies from Hilt's
 * FragmentComponentManager. Attaching builds one context wrapper from the host context and then
 * injects once, by casting the component to UsernameFragmentInjector and passing this as a
 * UsernameFragment. getContext and the layout inflater both expose the wrapped context. The
 * component manager is created lazily under a lock.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gartazo.ui.login_signup.UsernameFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class UsernameBaseFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Created on first attach, or on getContext while a host context exists, and kept afterwards.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps injectFragment to one run per instance, since both onAttach overloads call it.
     */
    public boolean injected = false;

    public UsernameBaseFragment() {
    }

    /**
     * Uses super.getContext(), because the getContext override calls this method and would
     * otherwise recurse.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), (Fragment) this);
        }
    }

    /**
     * The cast of this to UsernameFragment fails with ClassCastException for any other subclass.
     */
    public void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            ((UsernameFragmentInjector) generatedComponent()).injectUsername((UsernameFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // Succeeds on first attach, when the wrapper is null, or when the wrapper's activity
        // equals the new activity; any other activity fails the check.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Inflated views get a context wrapping the parent inflater's, so they can reach the
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), (Fragment) this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field is checked outside and again inside the lock, so racing first callers
        // share one manager.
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
        // null is returned only while detached before any wrapper exists; after that, the wrapper
        // is returned even once detached.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public UsernameBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
