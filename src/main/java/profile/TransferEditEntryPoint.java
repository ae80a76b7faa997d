/*
 * Hilt base class for BlackProfileFragment that wraps the fragment's context in a component
 * context and injects the fragment on attach. Either onAttach overload builds the wrapper and
 * calls inject, and the injected flag limits injection to one call even when both run.
 * generatedComponent creates the FragmentComponentManager lazily. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so views and lookups use the fragment component.
 */
package profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.profile.ProfileFragmentCallback;
import com.gartazo.ui.profile.BlackProfileFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base for BlackProfileFragment: wraps its context, supplies the component and injects it
 * once on attach.
 */
public abstract class TransferEditEntryPoint extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Built on the first attach or the first getContext call that has a context, then kept for the
   * fragment's life.
   */
  public ContextWrapper componentContext;

  /**
   * Volatile so that the double-checked lock in generatedComponent publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  public boolean injected = false;

  public TransferEditEntryPoint() {
    super();
  }

  /**
   * Creates the wrapper only once; later calls keep the first one.
   */
  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  // Lets the generated component inject this fragment once.
  public void inject() {
    if (!injected) {
      injected = true;
      ((ProfileFragmentCallback) generatedComponent()).injectBlackProfileFragment((BlackProfileFragment) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when an existing wrapper belongs to a different activity than
    // the one now attaching.
    dagger.hilt.internal.Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
        + "should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater afresh, unlike componentContext, which is cached.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Returns null only before any wrapper exists; once it does, it is returned even when the
    // fragment is detached.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }
}
