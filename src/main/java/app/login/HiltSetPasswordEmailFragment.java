/*
 * Base fragment that lets Hilt inject SetPasswordEmail: on attach it wraps the host context,
 * builds a per-fragment component on first use and injects the fragment once. getContext and the
 * layout inflater both hand out Hilt's wrapped context, and the default ViewModel factory is
 * replaced by Hilt's so injected view models can be created.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gartazo.ui.login_signup.SetPasswordEmail;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Subclasses must be SetPasswordEmail, since injectIfNeeded casts this to that type and would
 * otherwise throw ClassCastException.
 */
public abstract class HiltSetPasswordEmailFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Set before injection runs, so a second onAttach call does not inject again.
     */
    public boolean injected = false;

    public HiltSetPasswordEmailFragment() {
    }

    public HiltSetPasswordEmailFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Creates the wrapper only once; later calls keep the first wrapper even if the base context
     * has changed.
     */
    public final void initContext() {
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((SetPasswordEmailInjector) generatedComponent()).injectSetPasswordEmail((SetPasswordEmail) this);
        }
    }

    /**
     * Double-checked locking: the lock is taken only while componentManager is still null, so
     * concurrent first calls create a single manager.
     */
    @Override
    public final Object generatedComponent() {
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns null only while detached and never wrapped; once a wrapper exists it is returned
     * even after the fragment detaches.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    /**
     * The state check rejects attaching to a different Activity from the one the existing wrapper
     * belongs to, because the wrapper and component from the first attach are kept.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectIfNeeded();
    }

    /**
     * Each call wraps the inflater so layouts inflated for this fragment get a context tied to it.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
