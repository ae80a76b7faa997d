/*
 * Base dialog fragment that gives its subclass Hilt injection. On attach it wraps the host context
 * in a Hilt context wrapper, lazily builds one fragment component, and injects the fragment
 * through ExternalWalletInjector once. The same wrapper is returned by getContext and used for
 * inflation, so views and lookups see the Hilt context. Subclasses must be ExternalWalletDialog
 * instances, because inject casts this to that type.
 */
package app.ui2;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltDialogFragment2 extends androidx.fragment.app.DialogFragment implements dagger.hilt.internal.GeneratedComponentManager {

  /**
   * Context wrapper around the host context, created on first need and never cleared here, so
   * later calls reuse it.
   */
  public ContextWrapper hiltComponentManager;

  /**
   * Volatile so the double-checked creation in generatedComponent publishes a fully built manager
   * to other threads.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public HiltDialogFragment2() {
    super();
  }

  public final void ensureHiltComponentManager() {
    if (hiltComponentManager == null) {
      Context context = super.getContext();
      hiltComponentManager = FragmentComponentManager.createContextWrapper(context, this);
    }
  }

  public void inject() {
    // Both onAttach overloads call inject, so the flag limits injection to a single run per
    // instance.
    if (!injected) {
      injected = true;
      ((ExternalWalletInjector) generatedComponent()).injectExternalWalletDialog((ExternalWalletDialog) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = hiltComponentManager;
    // A wrapper left from an earlier attach must belong to this same activity; otherwise the state
    // check fails with the message below.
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
    if (super.getContext() == null && hiltComponentManager == null) {
      return null;
    }
    ensureHiltComponentManager();
    return hiltComponentManager;
  }
}
