/*
 * Hilt base for NewTwofaVerification. It lazily creates one FragmentComponentManager per fragment,
 * wraps the fragment's context and layout inflater with that component, and injects members once
 * when the fragment attaches. inject casts the generated component to TwofaAttachListener and
 * casts this to NewTwofaVerification, so only that subclass can use it without a
 * ClassCastException.
 */
package app.twofa;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gartazo.ui.two_fa.NewTwofaVerification;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class NewTwofaFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * volatile so that the double-checked creation in generatedComponent publishes a fully built
   * manager to other threads.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper componentContextWrapper;

  public boolean injected = false;

  public NewTwofaFragmentBase() {
    super();
  }

  @Override
  public final Object generatedComponent() {
    // The unsynchronized read skips the lock once the manager exists, and the second check under
    // componentLock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(/* fragment= */ this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Built once from the host context, and later calls keep the first wrapper even if
   * super.getContext changes.
   */
  public final void initContextWrapper() {
    if (componentContextWrapper == null) {
      Context baseContext = super.getContext();
      componentContextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
    }
  }

  public void inject() {
    // The injected flag limits injection to one run, even though both onAttach overloads call
    // inject.
    if (!injected) {
      injected = true;
      ((TwofaAttachListener) generatedComponent()).attachTo((NewTwofaVerification) this);
    }
  }



  @Override
  public void onAttach(@NonNull Activity activity) {
    // set the superclass's call flag
    super.onAttach(activity);
    ContextWrapper wrapper = componentContextWrapper;
    // Fails when a wrapper already exists for a different activity, which is the case for a
    // fragment reattached after being retained.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a context that wraps the fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Returns null only before attachment, when there is neither a host context nor a wrapper;
    // once a wrapper exists it is returned even after super.getContext goes null.
    if (super.getContext() == null && componentContextWrapper == null) {
      return null;
    }
    initContextWrapper();
    return componentContextWrapper;
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the default factory, which is passed in as its fallback.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Hands the layout resource to Fragment, which inflates it as the fragment's view.
   */
  public NewTwofaFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }
}
