package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base for ServerErrorFragment. The cast in inject makes any other subclass throw
 * ClassCastException when it attaches.
 */
public abstract class HiltDialogFragmentBase extends androidx.fragment.app.DialogFragment implements dagger.hilt.internal.GeneratedComponentManager {

  public ContextWrapper hiltComponentManager;
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Set before the component call so the two attach paths inject at most once.
   */
  public boolean injected = false;

  public HiltDialogFragmentBase() {
    super();
  }

  public final void ensureHiltComponentManager() {
    if (hiltComponentManager == null) {
      Context context = super.q();
      hiltComponentManager = new ViewComponentManager.FragmentContextWrapper(context, this);
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ServerErrorFragmentInjector) f()).inject((ServerErrorFragment) this);
    }
  }

  @Override
  public void S(Activity activity) {
    S = true;
    ContextWrapper wrapper = hiltComponentManager;
    // Re-attaching to a different activity fails here, so the fragment must not be retained.
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.b(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    ensureHiltComponentManager();
    inject();
  }

  @Override
  public void T(Context context) {
    super.T(context);
    ensureHiltComponentManager();
    inject();
  }

  @Override
  public LayoutInflater a0(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.a0(savedInstanceState);
    // Views inflated through this inflater resolve Hilt bindings from the fragment's context.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
  }

  @Override
  public final Object f() {
    // Double-checked creation under componentLock. Because the field is volatile, other threads
    // see a complete manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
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
    // Before attach, with no base context and no wrapper yet, this returns null instead of
    // wrapping null.
    if (super.q() == null && hiltComponentManager == null) {
      return null;
    }
    ensureHiltComponentManager();
    return hiltComponentManager;
  }
}
