/*
 * Abstract DialogFragment base that hooks a dialog into Hilt. On attach it wraps the fragment's
 * context in a component-aware ContextWrapper and injects once. The component manager is created
 * lazily and then reused for every lookup. Injection casts the component to LanguageChangeListener
 * and this to LanguageFragment, so a subclass that is not a LanguageFragment fails on attach.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * A class extending the DialogFragment class to provide injection markers, which can be used by
 * subclasses to support Dagger within the Hilt stack.
 */
public abstract class HiltDialogFragment extends DialogFragment implements
    dagger.hilt.internal.GeneratedComponentManager {
  public ContextWrapper contextWrapper;
  public boolean injected = false;

  @Override
  public Context getContext() {
    // Null only before attach while no wrapper exists yet; once created, the wrapper is returned
    // even after detach.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context tied to this fragment's component.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  @Deprecated
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Reattaching to a different activity throws, since the wrapper built for the first activity
    // is kept.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void inject() {
    // Both onAttach overloads can run for one attach, so the flag keeps injection to a single
    // pass.
    if (!injected) {
      injected = true;
      ((LanguageChangeListener) generatedComponent()).injectLanguageFragment(
          (LanguageFragment) this);
    }
  }

  // Generated component implementation.

  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field builds one manager even if threads race.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt-provided view models be created, with the default factory as fallback.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
