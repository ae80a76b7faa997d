/*
 * Base fragment that lets Hilt inject SetPasswordFragment: attaching wraps the host context,
 * creates the fragment's component lazily and performs injection a single time. Both getContext
 * and the layout inflater return Hilt's wrapped context, and Hilt's factory replaces the default
 * ViewModel factory so injected view models can be built.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gartazo.ui.login_signup.SetPasswordFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Only SetPasswordFragment may extend this class, because injectIfNeeded casts this to that type.
 */
public abstract class HiltSetPasswordFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * volatile lets generatedComponent's double-checked creation hand a fully constructed manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Flipped to true before injecting, so repeated onAttach calls inject at most once.
     */
    public boolean injected = false;

    public HiltSetPasswordFragment() {
    }

    public HiltSetPasswordFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Builds the wrapper on the first call only; afterwards the original wrapper stays even if the
     * base context differs.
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
            ((SetPasswordFragmentInjector) generatedComponent()).injectSetPasswordFragment((SetPasswordFragment) this);
        }
    }

    /**
     * The lock is entered only while componentManager is null, and the second check inside it
     * ensures racing first calls build just one manager.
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
     * Null is returned only when the fragment is detached and no wrapper was ever made; an
     * existing wrapper is still returned after detaching.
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
     * The precondition fails if the fragment is attached to an Activity other than the one behind
     * the stored wrapper, since that wrapper and component are reused.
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
     * Wraps the inflater on every call so views inflated for this fragment see a context bound to
     * it.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
