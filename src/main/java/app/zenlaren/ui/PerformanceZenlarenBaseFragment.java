/*
 * Gives PerformanceZenlaren Hilt plumbing: a lazily built FragmentComponentManager, a context
 * wrapper created on first attach or first getContext, and one-time injection. Both onAttach
 * overloads set up the wrapper and then inject through the component cast to
 * PerformanceZenlarenInjector. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory return versions tied to this fragment rather than the raw
 * ones.
 */
package app.zenlaren.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gartazo.ui.business.zenlaren.PerformanceZenlaren;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base for PerformanceZenlaren. injectIfNeeded casts this to that class, so any other
 * subclass throws ClassCastException on attach.
 */
public abstract class PerformanceZenlarenBaseFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {

    public PerformanceZenlarenBaseFragment() {
        super();
    }

    /**
     * Passes the layout id to Fragment(int), whose default onCreateView inflates that layout
     * through onGetLayoutInflater below.
     */
    public PerformanceZenlarenBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper from an earlier attach must resolve to the same activity, so reattaching to
        // another activity fails here.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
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
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(localInflater, this));
    }


    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the call, so later attaches never inject again, even if this
            // call threw.
            injected = true;
            ((PerformanceZenlarenInjector) generatedComponent()).injectPerformanceZenlaren((PerformanceZenlaren) this);
        }
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Reads super.getContext(), since this class's getContext calls initContextWrapper and
            // would otherwise loop.
            contextWrapper = FragmentComponentManager.createContextWrapper(
                    super.getContext(),
                    this
            );
        }
    }

    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field is read unlocked, then rechecked under
        // componentLock so only one manager is created.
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
    public Context getContext() {
        // Null before the first attach; after that the stored wrapper is returned even when
        // super.getContext() is null.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
