/*
 * Base for a Hilt-injected fragment that lazily creates its component manager and routes context,
 * layout inflater and view model factory through Hilt. Both onAttach overloads run
 * initContextWrapper before inject. The injected flag limits injection to once per instance. Once
 * attached, getContext hands out the wrapper rather than the host context.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gartazo.fragment.Balance;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

/**
 * Hilt base fragment that wraps the context and injects {@link Balance} once attached.
 */
abstract public class HiltBalanceFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
// Generated component holder support.

  public volatile FragmentComponentManager componentManager;

  /**
   * Lock for the double-checked creation in generatedComponent. Together with the volatile
   * componentManager field, it ensures all callers share one manager.
   */
  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {

    // The outer check skips locking once the manager exists. The inner check stops a thread that
    // waited on the lock from creating a second manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  // Context wrapper support.

  public ContextWrapper contextWrapper;

  /**
   * Set before the injection call, so a repeated onAttach on the same instance does not inject
   * again.
   */
  public boolean injected = false;

  public HiltBalanceFragmentBase() {}

  public HiltBalanceFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  // Inject support.


  public void inject() {
    if (!injected) {
      // The component must implement BalanceCallback and this instance must be a Balance,
      // otherwise either cast throws ClassCastException.
      injected = true;
      ((BalanceCallback) generatedComponent()).injectBalance((Balance) this);
    }
  }

  // End inject support.

  // Lifecycle method support.

  @Override
  public Context getContext() {
    // Returns null only while the host gives no context and no wrapper exists. A wrapper created
    // earlier is still returned afterwards.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    } else {
      initContextWrapper();
      return contextWrapper;
    }
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
     // Throws when a fragment that already has a wrapper is attached to a different activity than
     // the one that wrapper belongs to.
     dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater means views inflated for this fragment receive a Hilt-aware context.
    return LayoutInflater.from( FragmentComponentManager.createContextWrapper(inflater, this));
  }
  // End lifecycle method support.

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models obtained through the default factory go through Hilt's fragment factory, which
    // falls back to the superclass factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        /* owner= */ this,
        /* delegateFactory= */ super.getDefaultViewModelProviderFactory());
  }
}
