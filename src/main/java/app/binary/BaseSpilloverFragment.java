/*
 * Serves as the Hilt base for the SpilloverFragment screen. On attach it wraps the host context,
 * builds a FragmentComponentManager on first use and injects the fragment through that component
 * once. getContext and the layout inflater both hand out that wrapped context, so callers and
 * inflated views see the component-aware context. Attach has to happen before injection, because
 * initContextWrapper reads the superclass context that attach supplies.
 */
package app.binary;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gartazo.ui.binary.SpilloverFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseSpilloverFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Set to true before the inject call, so every later onAttach skips injection.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * volatile so that a thread which sees a non-null manager in the unlocked check of
     * generatedComponent also sees it fully constructed.
     */
    public volatile FragmentComponentManager componentManager;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Reads super.getContext() because this class's getContext calls back into this method
            // and would recurse.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set first. The cast below needs the component to be a
            // SpilloverFragmentCallback and this instance a SpilloverFragment, otherwise
            // ClassCastException is thrown.
            injected = true;
            ((SpilloverFragmentCallback) generatedComponent()).injectSpilloverFragment((SpilloverFragment) this);
        }
    }

    public BaseSpilloverFragment() {
    }

    public BaseSpilloverFragment(int i) {
        super(i);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // Passes on the first attach, when no wrapper exists yet. A later attach must come from
        // the activity that the existing wrapper resolves to, or checkState throws
        // IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Rewraps the inflater's context so that views inflated by this fragment also resolve
        // against the fragment component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    // Lazily creates the component manager with double-checked locking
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
        // Hands Hilt the superclass's default factory along with this fragment to build the
        // factory that ViewModels are created through.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null only when there is neither a host context nor a wrapper. Once the wrapper
        // exists it keeps being returned, even after super.getContext() becomes null.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
