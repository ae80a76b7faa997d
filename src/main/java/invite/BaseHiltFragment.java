package invite;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gartazo.ui.invite.InviteNewFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base fragment that wraps its context once and injects itself once, whichever attach callback
 * runs.
 */
public abstract class BaseHiltFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {

    public ContextWrapper contextWrapper;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseHiltFragment() {
    }

    public BaseHiltFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * The wrapper is created once and then reused, so q() and later attaches return the same
     * instance.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context base = super.q();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(base, this);
        }
    }

    public void inject() {
        // Both S and T call this; the flag keeps the injection to a single run.
        if (!injected) {
            injected = true;
            ((InviteCallback) f()).inject((InviteNewFragment) this);
        }
    }

    @Override
    public void S(Activity activity) {
        S = true;
        ContextWrapper wrapper = contextWrapper;
        // Holds on the first attach, when there is no wrapper yet, or when the existing wrapper
        // belongs to the same activity. A retained fragment re-attached to another activity fails
        // here.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void T(Context context) {
        super.T(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater a0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.a0(savedInstanceState);
        // Wraps the inflater so views inflated for this fragment see the fragment wrapper rather
        // than the bare activity.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object f() {
        // Double-checked locking; componentManager must stay volatile so other threads never see a
        // partly built manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.f();
    }

    @Override
    public ViewModelProvider.b_2 i() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.i());
    }

    @Override
    public Context q() {
        // Null before any attach; otherwise always the wrapper, never the raw host context.
        if (super.q() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
