/*
 * Supplies the Hilt setup for RegistrationFragment: the fragment's context is wrapped on attach, a
 * FragmentComponentManager is built on first use, and injection through the RegistrationCallback
 * component runs once. Inflation, getContext and the default view model factory also go through
 * Hilt, using the shared contextWrapper, componentManager and injected fields.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gartazo.ui.login_signup.RegistrationFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltRegistrationBaseFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards creation of componentManager so that concurrent first calls to generatedComponent
     * build only one manager.
     */
    public final Object componentLock;
    public boolean injected;

    public HiltRegistrationBaseFragment() {
        componentLock = new Object();
        injected = false;
    }

    public HiltRegistrationBaseFragment(int layout) {
        super(layout);
        componentLock = new Object();
        injected = false;
    }

    /**
     * Builds the wrapper once from the real host context; later calls reuse it.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    
public void injectIfNeeded() {
        if (!(injected)) {
            // Marked before the call so repeated attaches skip injection; this object must be a
            // RegistrationFragment for the cast to succeed.
            injected = true;
            ((RegistrationCallback)generatedComponent()).injectRegistrationFragment(
                    (RegistrationFragment) this
            );
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.contextWrapper;
        // Throws IllegalStateException if an existing wrapper points at a different activity than
        // the one now attaching.
        dagger.hilt.internal.Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Inflaters handed out by the fragment use a context wrapped around the fragment, not the
        // raw host context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
                super.onGetLayoutInflater(savedInstanceState), this));
    }

    // The component manager is created lazily and only once
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            Object object = componentLock;
            synchronized (object) {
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
        // Returns null only before any attach; from then on the wrapper stands in for the host
        // context.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
