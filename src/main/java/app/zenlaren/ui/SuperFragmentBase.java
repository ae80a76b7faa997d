/*
 * Hilt plumbing for SuperFragment: a lazily built component manager, a context wrapper made once,
 * and injection run once on attach through FragmentCallback.injectSuperFragment. Both onAttach
 * overloads create the wrapper before injecting, and getContext and onGetLayoutInflater return
 * wrapped contexts. injectIfNeeded casts this to SuperFragment, so only that subclass attaches
 * without ClassCastException.
 */
package app.zenlaren.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gartazo.ui.business.zenlaren.SuperFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class SuperFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Marks injection done before the call, so repeated attaches skip it.
     */
    public boolean injected = false;

    public SuperFragmentBase() {
    }

    /**
     * Fragment(int) inflates this layout in its default onCreateView, which goes through
     * onGetLayoutInflater below.
     */
    public SuperFragmentBase(int resourceId) {
        super(resourceId);
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses super.getContext(), since getContext below calls this method.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }

    }

    public void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((FragmentCallback)this.generatedComponent()).injectSuperFragment((SuperFragment)this);
        }
    }

    public final Object generatedComponent() {
        // Unlocked read first; the locked recheck keeps two threads from both creating a manager.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A wrapper from a previous attach must belong to this same activity, or this fails with
        // the message shown.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.injectIfNeeded();
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.injectIfNeeded();
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public Context getContext() {
        // Returns null only when neither the base context nor a wrapper exists; a kept wrapper
        // outlives detach.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }
}
