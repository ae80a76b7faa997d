package token;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gartazo.ui.token.TokenFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base class for {@link TokenFragment}. It wraps the fragment's context with Hilt's
 * fragment context wrapper and injects the fragment once it is attached.
 */
public abstract class HiltFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile so the unlocked null check in f() sees a manager fully built by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public ContextWrapper contextWrapper;
    /**
     * Set before injection runs so a second onAttach call does not inject again.
     */
    public boolean injected;

    public HiltFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * @param contentLayoutId The layout resource ID for this fragment.
     */
    public HiltFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Creates the Hilt context wrapper around the base context if it does not exist yet.
     */
    public final void initContextWrapper() {
        // The wrapper is built once and reused by getContext() for the fragment's lifetime.
        if (this.contextWrapper == null) {
            Context baseContext = super.getContext();
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseContext, this);
        }
    }

    /**
     * Injects the fragment's dependencies once.
     */
    public void inject() {
        // Both onAttach overloads call this, so the flag keeps injection to one run.
        if (!this.injected) {
            this.injected = true;
            TokenFragmentCallback fragmentEntryPoint = (TokenFragmentCallback) this.generatedComponent();
            // The cast ties this base class to TokenFragment; any other subclass fails here.
            fragmentEntryPoint.attachFragment((TokenFragment) this);
        }
    }

    /**
     * Called when the fragment is attached to an activity.
     *
     * @param activity The activity this fragment is attached to.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContextWrapper = this.contextWrapper;
        // A wrapper from an earlier attach must belong to the same activity; a retained fragment
        // moving to a new activity would keep the old wrapper.
        dagger.hilt.internal.Preconditions.checkState(
            currentContextWrapper == null || FragmentComponentManager.findActivity(currentContextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    /**
     * Provides the LayoutInflater for this fragment, using a context decorated by Hilt.
     *
     * @param savedInstanceState If the fragment is being re-created from a previous saved state, this is the state.
     * @return The LayoutInflater for this fragment.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is built on every call, around the inflater's context rather than the
        // fragment's base context.
        ContextWrapper wrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superInflater, this);
        return LayoutInflater.from(wrapper);
    }

    /**
     * Returns the component associated with this fragment, creating its manager lazily.
     *
     * @return The component associated with this fragment.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller pays for the lock, and one manager is ever
        // created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Provides a ViewModel factory backed by Hilt for this fragment.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the Hilt context wrapper, or null if neither a base context nor a wrapper is available.
     */
    @Override
    public Context getContext() {
        // Returns null only while detached with no wrapper yet; once a wrapper exists it is
        // returned even after detach.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }
}
