/*
 * Fragment base that connects the UpLine subclass to Hilt. It builds one component manager on
 * demand, wraps the context and layout inflater, and supplies Hilt's view model factory.
 * Attachment creates the context wrapper first and then injects. The injected flag keeps injection
 * to a single call per instance.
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

import com.gartazo.fragment.UpLine;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

/**
 * Hilt base fragment that wraps the context and injects {@link UpLine} once attached.
 */
abstract public class HiltUpLineFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
// Generated component holder support.

  public volatile FragmentComponentManager componentManager;

  /**
   * Used only by generatedComponent for its double-checked creation. The volatile field makes the
   * new manager visible to other threads.
   */
  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // The first null check avoids locking on every call. The second ensures only one thread
    // creates the manager.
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
   * Set to true before the injection call, so repeated attachment does not inject twice.
   */
  public boolean injected = false;

  public HiltUpLineFragmentBase() {}

  public HiltUpLineFragmentBase(int contentLayoutId) {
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
      // Requires the component to implement UpLineCallback and the instance to be an UpLine, or
      // the casts fail with ClassCastException.
      injected = true;
      ((UpLineCallback) generatedComponent()).injectUpLine((UpLine) this);
    }
  }

  // End inject support.

  // Lifecycle method support.

  @Override
  public Context getContext() {
    // Null is returned only when the host has no context and no wrapper was made. Otherwise the
    // wrapper is created if needed and returned.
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
     // Rejects a second attachment to a different activity than the existing wrapper's, by
     // throwing from checkState.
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
    // Views inflated for this fragment get a context wrapped by Hilt.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }
  // End lifecycle method support.

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory serves injected view models and otherwise delegates to the
    // superclass factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        /* owner= */ this,
        /* delegateFactory= */ super.getDefaultViewModelProviderFactory());
  }
}
