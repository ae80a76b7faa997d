package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/** Hilt base fragment that wraps its context and injects itself once attached. */
public abstract class HiltFragmentSecond extends androidx.fragment.app.DialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Created from super.q() on first need and then kept, even across later attaches.
   */
  public ContextWrapper contextWrapper;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context baseContext = super.q();
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(baseContext, this);
    }
  }

  /**
   * Guarded by injected, so the second attach callback does not inject again.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((ComponentBuilder) this.f()).injectFragment((HiltFragmentSecondImpl) this);
    }
  }

  @Override
  public void S(Activity activity) {
    this.S = true;
    ContextWrapper wrapper = contextWrapper;
    // Rejects a second attach whose activity differs from the one the current wrapper was built
    // on.
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void T(Context context) {
    super.T(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater a0(Bundle savedInstanceState) {
    LayoutInflater inflater = super.a0(savedInstanceState);
    // Inflated views get a wrapped context so they can reach this fragment's component.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object f() {
    // The manager is built once under componentLock; volatile makes the finished instance visible.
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
  public androidx.lifecycle.ViewModelProvider.b_2 i() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.i());
  }

  @Override
  public Context q() {
    // Null only while no base context and no wrapper exist; after that the wrapper is always
    // returned.
    if (super.q() == null && contextWrapper == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }
}
