/*
 * Gives the email login fragment Hilt field injection. On attach it wraps the host context in a
 * component-aware wrapper, then injects once through a lazily built component. The same wrapper
 * backs `getContext` and the layout inflater, and the default view-model factory is replaced by
 * Hilt's. Injection casts `this` to `EmailLoginFragment`, so any other subclass fails on attach.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gartazo.ui.login_signup.EmailLoginFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * The context wrapper returned by {@link #getContext()}.
   */
  public ContextWrapper contextWrapper;

  /**
   * Whether the fragment has been injected.
   */
  public boolean injected;

  /**
   * Volatile so the double-checked creation in `generatedComponent` hands other threads a fully
   * built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public HiltFragmentBase() {
    injected = false;
  }

  public HiltFragmentBase(int layoutResId) {
    super(layoutResId);
    injected = false;
  }

  /**
   * Creates the context wrapper if needed.
   */
  public final void initContextWrapper() {
    // The wrapper is built once and reused; the fields shown never clear it.
    if (contextWrapper == null) {
      contextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  /**
   * Injects the fragment once.
   */
  public void injectFragment() {
    if (!injected) {
      // Both `onAttach` overloads call this, so the flag is set first to keep injection to one run
      // per instance.
      injected = true;
      EmailLoginInjector fragmentComponentManager = (EmailLoginInjector) generatedComponent();
      EmailLoginFragment emailLoginFragment = (EmailLoginFragment) this;
      fragmentComponentManager.inject(emailLoginFragment);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Make sure this fragment doesn't get re-attached to a different Activity.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Use cloned LayoutInflater for injection
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // Double-checked locking: the lock is taken only while the manager is unset, and the second
      // check stops two threads from each building one.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Returns null only when detached and no wrapper was ever made; once made, the wrapper is
    // returned even if the fragment has since detached.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    } else {
      initContextWrapper();
      return contextWrapper;
    }
  }
}
