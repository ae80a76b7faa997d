/*
 * Provides Hilt injection support for the PIN login fragment. On attach, it wraps the host context
 * once, then injects the fragment through a lazily built component, at most once per instance.
 * Layout inflation, getContext and the default ViewModel factory all go through Hilt-aware
 * wrappers, so views and view models created by the subclass see the same component.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gartazo.ui.login_signup.PinLoginFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class PinLoginBaseFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager
{

    public ContextWrapper contextWrapper;
    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injection runs, so a second onAttach through either overload skips injection.
     */
    public boolean injected = false;


    public PinLoginBaseFragment()
    {

    }


    public PinLoginBaseFragment(int i)
    {
        super(i);
    }


    public final void initContextWrapper()
    {
        if (contextWrapper == null)
        {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }


    public void injectIfNeeded()
    {
        if (!injected)
        {
            injected = true;
            ((PinLoginCallback) generatedComponent()).injectPinLoginFragment((PinLoginFragment) this);
        }
    }


    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper already exists for a different activity,
        // that is, when the fragment is reattached to a new host.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }


    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle)
    {

        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater so views inflated for this fragment resolve dependencies from the
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));

    }


    @Override
    public final Object generatedComponent()
    {

        if (componentManager == null)
        {
            synchronized (componentLock)
            {
                if (componentManager == null)
                {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Both null checks guarantee one manager per fragment, even if two threads ask at once.
        return componentManager.generatedComponent();

    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {

        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());


    }


    @Override
    public Context getContext()
    {

        // Before attach, with no wrapper, this returns null like a plain Fragment. Otherwise it
        // creates the wrapper if needed and returns it in place of the raw context.
        if (super.getContext() == null && contextWrapper == null)
        {
            return null;
            
        }
        initContextWrapper();
        return contextWrapper;


    }
}
