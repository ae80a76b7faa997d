/*
 * Supplies the Hilt plumbing that the referral-code fragment relies on. On first attach it builds
 * a component context wrapper around the host context, then requests injection of
 * ReferralCodeFragment from the component. That component is created lazily under a lock.
 * Inflaters, the default ViewModel factory and getContext are overridden, so once attached the
 * subclass always works through the Hilt-wrapped context.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gartazo.ui.login_signup.ReferralCodeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class ReferralCodeBaseFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager
{


    public ContextWrapper contextWrapper;
    /**
     * Read without the lock first; volatile ensures an unlocked read sees a manager only after it
     * is fully constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;


    public ReferralCodeBaseFragment()
    {

    }


    public ReferralCodeBaseFragment(int i)
    {
        super(i);
    }


    public final void initContextWrapper()
    {
        if (contextWrapper == null)
        {
            // Built from the superclass's raw context, not from this class's getContext, which
            // would call back into this method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }


    public void injectIfNeeded()
    {
        if (!injected)
        {
            // The flag flips first. The cast throws ClassCastException if the component does not
            // implement the injector or this is not a ReferralCodeFragment.
            injected = true;
            ((ReferralCodeFragmentInjector) generatedComponent()).injectReferralCode((ReferralCodeFragment) this);
        }
    }


    @Override
    public void onAttach(Activity activity)
    {

        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Guards against retained fragments: an existing wrapper must belong to the activity now
        // passed in.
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
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));

    }


    @Override
    public final Object generatedComponent()
    {

        if (componentManager == null)
        {
            synchronized (componentLock)
            {
                // This second check inside the lock stops two threads from each creating a
                // manager.
                if (componentManager == null)
                {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();

    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {

        // Hilt's factory wraps the superclass default, so view models with injected constructors
        // can be built.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


 @Override
 public Context getContext()
 {

        if (super.getContext() == null && contextWrapper == null)
        {
            return null;
        }
        initContextWrapper();
        return contextWrapper;


    }
}
