/*
 * Sets up Hilt for the Username fragment. It keeps a Hilt context wrapper around the host context
 * and a FragmentComponentManager that is created when generatedComponent is first called. On the
 * first attach it injects the fragment into that component. Attach always builds the wrapper
 * before injecting. The context, the inflater and the view model factory the fragment hands out
 * are all routed through Hilt, so child views and view models see the wrapped context.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.gartazo.ui.login_signup.Username;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class UsernameFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that a thread reading it without the lock never sees a manager that is only
     * partly built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Raised before the component is called, so repeated attach callbacks, including both
     * overloads for one attach, inject only the first time.
     */
    public boolean injected = false;

    public UsernameFragmentBase() {
    }

    public UsernameFragmentBase(int i) {
        super(i);
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override // dd.b_2
    public final Object generatedComponent() {
        // Checks the manager with and without the lock, so the lock is taken only until a manager
        // exists and two threads cannot each create one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The casts need the component to be a UsernameCallback and this to be a Username instance;
     * any other subclass fails here with ClassCastException.
     */
    public void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((UsernameCallback) generatedComponent()).onUsernameSelected((Username) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // A wrapper built on an earlier attach must point to the same activity; if not, checkState
        // throws IllegalStateException.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The inflater's context is wrapped as well, so views inflated for this fragment get the
        // Hilt context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Gives null only while detached with no wrapper yet built; after the first wrapper, that
        // wrapper is returned even once detached.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
