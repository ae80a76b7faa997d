package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.gartazo.ui.login_signup.AvatarFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base for AvatarFragment: it wraps the context so inflated views see the fragment, builds
 * the component lazily, and injects once on attach.
 */
public abstract class AvatarFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Lazy double-checked creation; volatile plus componentLock ensure only one
     * FragmentComponentManager per fragment.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public AvatarFragmentBase() {
    }

    public AvatarFragmentBase(int i) {
        super(i);
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.q(), this);
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object f() {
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
    public androidx.lifecycle.ViewModelProvider.b_2 i() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.i());
    }

    /**
     * The flag is set before the call, so the two attach paths below together inject only once.
     */
    public void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((AvatarCallback2) f()).handleAvatar((AvatarFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void S(Activity activity) {
        S = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // sameActivity is false only when a wrapper already exists and belongs to a different
        // activity than the one now attaching.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override // androidx.fragment.app.Fragment
    public void T(Context context) {
        super.T(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater a0(Bundle bundle) {
        // Each inflater wraps the base one so inflated views resolve through this fragment.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(super.a0(bundle), this));
    }

    @Override // androidx.fragment.app.Fragment
    public Context q() {
        // Returns null only before any attach; once the wrapper exists it is returned even if
        // super.q() is null.
        if (super.q() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
