/*
 * Base fragment that performs Hilt field injection and hands out a component-aware context. On
 * attach it wraps the host context, then injects once through a component that is created lazily
 * under a lock. getContext and the layout inflater both expose that wrapper, so code and views in
 * the fragment resolve against the injected component instead of the raw host context.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gartazo.ui.login_signup.ResetPasswordFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Built by initContextWrapper on first attach, or on a getContext call while attached; null
     * until then and never replaced afterwards.
     */
    public ContextWrapper contextWrapper;

    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully constructed manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    /**
     * Set before the inject call, so the fragment is injected only on the first attach even though
     * onAttach runs on every attach.
     */
    public boolean injected = false;

    public BaseHiltFragment() {}

    public BaseHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            ContextWrapper contextWrapper2 = FragmentComponentManager.createContextWrapper(context,
                    (Fragment) this);
            this.contextWrapper = contextWrapper2;
        }
    }

    public void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((ResetPasswordFragmentInjector) generatedComponent()).injectResetPasswordFragment((ResetPasswordFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // The state check passes when no wrapper exists yet or when the wrapper's activity is the
        // one now attaching; attaching a kept instance to a different activity fails it.
        boolean z = true;
        if (!(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) ==
                activity)) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        // Fragment's own onAttach(Context) calls the Activity overload when the host has an
        // activity, so the check and injection usually run inside this call and the two calls
        // below find their guards already set.
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater gives views inflated by this fragment the component-aware context
        // as well.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper((LayoutInflater) layoutInflater,
                this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The outer test skips the lock once the manager exists; the inner test stops two
            // racing threads from each creating one.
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
        // When not attached this returns null, as Fragment.getContext does; while attached it
        // returns the wrapper rather than the raw context.
        if (super.getContext() == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
