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

import com.gartazo.ui.two_fa.OnBoardingTwoFa;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Lazily builds a component manager and attaches this fragment at most once. inject casts this to
 * OnBoardingTwoFa, so only that subclass can attach.
 */
public abstract class OnBoardingTwofaFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper componentContextWrapper;

  public boolean injected = false;

  public OnBoardingTwofaFragmentBase() {
    super();
  }

  @Override
  public final Object f() {
    // The volatile read plus a second check under the lock ensure only one manager is ever
    // created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(/* fragment= */ this);
        }
      }
    }
    return componentManager.f();
  }

  public final void initContextWrapper() {
    // Built once from the first base context; later base contexts are ignored.
    if (componentContextWrapper == null) {
      Context baseContext = super.q();
      componentContextWrapper = new ViewComponentManager.FragmentContextWrapper(baseContext, this);
    }
  }

  public void inject() {
    // S and T both call inject, and this flag makes the attach run once. The flag is set first, so
    // an attach that throws is never retried.
    if (!injected) {
      injected = true;
      ((OnBoardingAware) f()).attach((OnBoardingTwoFa) this);
    }
  }



  @Override
  public void S(@NonNull Activity activity) {
    // set the superclass's call flag
    S = true;
    ContextWrapper wrapper = componentContextWrapper;
    // Passes only when no wrapper exists yet or the existing wrapper's value from f_2.b is this
    // same activity.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.b(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public void T(@NonNull Context context) {
    super.T(context);
    initContextWrapper();
    inject();
  }

  @NonNull
  @Override
  public LayoutInflater a0(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.a0(savedInstanceState);
    // Each call wraps the inflater in a new wrapper rather than reusing the cached one.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public Context q() {
    // Returns null only while neither a base context nor a wrapper exists. Once built, the wrapper
    // is returned even if super.q() later gives null.
    if (super.q() == null && componentContextWrapper == null) {
      return null;
    }
    initContextWrapper();
    return componentContextWrapper;
  }

  @NonNull
  @Override
  public ViewModelProvider.b_2 i() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.i());
  }

  public OnBoardingTwofaFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }
}
