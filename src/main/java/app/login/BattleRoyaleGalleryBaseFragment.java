/*
 * Base class for a gallery fragment that gets its dependencies from Hilt's
 * FragmentComponentManager. On attach it lazily builds one context wrapper from the host context
 * and then injects once. Injection casts the component to BattleRoyaleGalleryCallback and hands it
 * this fragment as a BattleRoyaleGallery. getContext and the layout inflater both return the
 * wrapped context, so lookups made through the fragment see the component. The component manager
 * is created on first use under a lock.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gartazo.ui.login_signup.BattleRoyaleGallery;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BattleRoyaleGalleryBaseFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Stays null until the first attach, or until getContext runs while a host context exists;
     * once set, it is reused for the fragment's lifetime.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectFragment, and this flag keeps injection to a single run
     * per instance.
     */
    public boolean injected = false;

    public BattleRoyaleGalleryBaseFragment() {
    }

    /**
     * Reads super.getContext() rather than this.getContext(), because the override below calls
     * this method and would recurse.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), (Fragment) this);
        }
    }

    /**
     * The cast of this to BattleRoyaleGallery fails with ClassCastException for any other
     * subclass.
     */
    public void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            ((BattleRoyaleGalleryCallback) generatedComponent()).onGalleryLoaded((BattleRoyaleGallery) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // Passes on first attach, when the wrapper is still null, or when the wrapper's activity
        // is the same activity; reattaching to a different activity fails with the given message.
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
        // Wraps the parent inflater's context, so views inflated from it resolve the fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), (Fragment) this));
    }

    /**
     * Double-checked locking: the volatile field is read without the lock and rechecked inside it,
     * so concurrent first calls create only one manager.
     */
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null only while detached with no wrapper built; once a wrapper exists it is
        // returned even after the host context is gone.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public BattleRoyaleGalleryBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
