/*
 * Hilt base for a fragment that becomes a Portfolio. It creates the FragmentComponentManager on
 * first demand, and getContext and onGetLayoutInflater hand out a ContextWrapper tied to that
 * manager. On attach it wraps the context, then runs a single injection that casts the component
 * to PortfolioListener and passes it this fragment. Because this is cast to Portfolio, only a
 * Portfolio subclass can attach without a ClassCastException.
 */
package app.nft;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gartazo.ui.my_account.my_wallet.Portfolio;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BasePortfolioFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {

    public ContextWrapper componentContext;

    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object lock = new Object();
    public boolean injected = false;

    public BasePortfolioFragment() {}

    /**
     * Passes the layout resource to Fragment, whose default onCreateView inflates it.
     */
    public BasePortfolioFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            PortfolioListener bundle = (PortfolioListener) generatedComponent();
            bundle.onPortfolioSelected((Portfolio) this);
        }
    }

    /**
     * checkState throws when a wrapper already exists and the activity found behind it is not the
     * one now attaching, such as when the same instance is attached to a second activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper newContextWrapper = componentContext;
        dagger.hilt.internal.Preconditions.checkState(newContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(newContextWrapper) == activity, "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        ensureContext();
        inject();
    }

    /**
     * Returns null only when the fragment has no host context and no wrapper has been built yet;
     * otherwise it builds the wrapper if needed, so callers always receive the wrapper rather than
     * the host context.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && componentContext == null) {
            return null;
        }

        ensureContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Views inflated through the returned inflater get a context wrapped around the parent
        // inflater's and tied to this fragment.
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public final void ensureContext() {
        if (componentContext == null) {
            componentContext =
                    dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }
}
