/*
 * Gives a dialog fragment Hilt field injection. The first attach wraps the host context for Hilt,
 * a single fragment component is created on demand, and the fragment is injected once through
 * ServerErrorFragmentInjector. getContext and the layout inflater both hand out that wrapper. Only
 * ServerErrorFragment may extend it, since inject casts this to that class.
 */
package app.ui2;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltDialogFragmentBase extends androidx.fragment.app.DialogFragment implements dagger.hilt.internal.GeneratedComponentManager {

  public ContextWrapper hiltComponentManager;
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Set before the injector runs, so the second onAttach call in one attach, or any later attach,
   * does not inject again.
   */
  public boolean injected = false;

  public HiltDialogFragmentBase() {
    super();
  }

  public final void ensureHiltComponentManager() {
    if (hiltComponentManager == null) {
      Context context = super.getContext();
      hiltComponentManager = FragmentComponentManager.createContextWrapper(context, this);
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ServerErrorFragmentInjector) generatedComponent()).injectServerErrorFragment((ServerErrorFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = hiltComponentManager;
    // Reattaching to a different activity while an old wrapper exists is rejected, because the
    // wrapper would still point at the old one.
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    ensureHiltComponentManager();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureHiltComponentManager();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context lets views inflated by this fragment reach Hilt bindings.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Returns null only while neither the host context nor a wrapper exists. Once a wrapper is
    // made, it is returned even if the host context is later gone.
    if (super.getContext() == null && hiltComponentManager == null) {
      return null;
    }
    ensureHiltComponentManager();
    return hiltComponentManager;
  }
}
