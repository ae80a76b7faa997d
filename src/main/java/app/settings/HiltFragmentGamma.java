package app.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base for SecurityFragment: wraps its context, supplies the component and injects it once on
 * attach.
 */
public abstract class HiltFragmentGamma extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Creates the wrapper only once; later calls keep the first one.
   */
  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.q(), this);
    }
  }

  // Lets the generated component inject this fragment once.
  public void inject() {
    // Both attach callbacks call inject, and the flag limits injection to the first call.
    if (!injected) {
      injected = true;
      ((SecurityFragmentInjector) f()).inject((SecurityFragment) this);
    }
  }

  @Override
  public void S(Activity activity) {
    S = true;
    // The condition holds on the first attach, when there is no wrapper yet, or when the wrapper
    // belongs to the same activity.
    dagger.hilt.internal.Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.b(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
        + "should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public void T(Context context) {
    super.T(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater a0(Bundle savedInstanceState) {
    // Inflated views get the fragment's component context through this wrapper.
    LayoutInflater inflater = super.a0(savedInstanceState);
    return LayoutInflater.from(
        new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object f() {
    // Double-checked locking: the volatile field lets the unlocked read see a finished manager,
    // and the lock ensures only one is built.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.f();
  }

  @Override
  public ViewModelProvider.Factory i() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.i());
  }

  @Override
  public Context q() {
    // Null only while detached and never wrapped; once a wrapper exists it is returned even when
    // super.q() is null.
    if (super.q() == null && componentContext == null) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }
}
