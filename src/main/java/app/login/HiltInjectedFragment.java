/*
 * Wires a Hilt fragment component into the fragment lifecycle: the component manager is built
 * lazily under a lock, the context is wrapped on first attach, and EmailFragment injection runs
 * once from onAttach.
 */
package app.login;


import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.gartazo.ui.login_signup.EmailFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base fragment that injects {@link EmailFragment} when it is attached.
 */
public abstract class HiltInjectedFragment extends Fragment
        implements GeneratedComponentManager {

  public final Object componentLock = new Object();
  public volatile FragmentComponentManager componentManager;
  public ContextWrapper contextWrapper;
  /**
   * Set before injection starts, so injection happens at most once per instance even if both
   * onAttach overloads run.
   */
  public boolean injected = false;

  public HiltInjectedFragment() {
    super();
  }

  public HiltInjectedFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void injectIfNeeded() {
    if (!injected) {
      // Subclasses must be EmailFragment, and the component must implement EmailFragmentInjector,
      // or these casts throw ClassCastException.
      injected = true;
      ((EmailFragmentInjector) generatedComponent()).injectEmailFragment((EmailFragment) this);
    }
  }


  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets the unlocked first read skip the lock once
    // the manager exists, and the second check inside the lock stops two threads from each
    // creating one.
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
    // Returns null only before the first wrapper is made; after that the wrapper keeps being
    // returned even when super.getContext() is null.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails with this message when an existing wrapper belongs to a different activity than the
    // one now attaching.
    Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(
            FragmentComponentManager.createContextWrapper(inflater, this));
  }


}
