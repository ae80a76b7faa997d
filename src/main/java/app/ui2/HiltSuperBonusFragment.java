/*
 * Abstract Fragment base that gives MyPerformanceSuperBonus Hilt injection. Its context is
 * replaced by a wrapper linked to a lazily built FragmentComponentManager. inject runs on attach
 * and casts the component to SuperBonusInjector and this fragment to MyPerformanceSuperBonus. Any
 * subclass other than MyPerformanceSuperBonus therefore fails when attached.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gartazo.fragment.MyPerformanceSuperBonus;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * A class extending the Fragment class to provide injection markers, which can be used by
 * subclasses to support Dagger within the Hilt stack.
 */
public abstract class HiltSuperBonusFragment extends Fragment implements
    dagger.hilt.internal.GeneratedComponentManager {
  public ContextWrapper contextWrapper;

  public boolean injected = false;

  public HiltSuperBonusFragment() {
    super();
  }

  /**
   * Passes the layout id to Fragment, which inflates it as the default view.
   */
  public HiltSuperBonusFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public Context getContext() {
    // Returns null before attach until a wrapper exists; afterwards it always returns the wrapper,
    // never the raw host context.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context lets inflated views reach this fragment's component.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Deprecated
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if the fragment is reattached to an activity other than the one its wrapper was built
    // for.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  public final void ensureContextWrapper() {
    // Built once from the host context; later attaches reuse it.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void inject() {
    // Guarded because onAttach(Context) and the deprecated onAttach(Activity) can both run during
    // one attach.
    if (!injected) {
      injected = true;
      ((SuperBonusInjector) generatedComponent())
          .injectMyPerformanceSuperBonus((MyPerformanceSuperBonus) this);
    }
  }

  // Generated component implementation.

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Volatile read outside the lock and a second check inside it, so only one manager is created.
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
    // Hilt's fragment factory wraps the default one so injected view models can be built.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
