/*
 * Plain fragment base that adds Hilt injection for RewardsFrag. Attaching wraps the host context,
 * generatedComponent builds the fragment component once under a lock, and inject hands the
 * fragment to RewardsListener a single time. getContext, inflation and the default ViewModel
 * factory all go through Hilt, so the subclass sees injected dependencies. The cast in inject
 * means only RewardsFrag can extend it.
 */
package app.ui2;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.gartazo.fragment.RewardsFrag;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragment2 extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {

  public ContextWrapper hiltComponentManager;

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public HiltFragment2() {
    super();
  }

  /**
   * Passes a layout id to the Fragment constructor so the subclass can have its view inflated from
   * that layout.
   */
  public HiltFragment2(int contentLayoutId) {
    super(contentLayoutId);
  }

  public final void ensureHiltComponentManager() {
    if (hiltComponentManager == null) {
      // Reads the base context from Fragment, not the overridden getContext, which would call back
      // into this method.
      Context context = super.getContext();
      hiltComponentManager = FragmentComponentManager.createContextWrapper(context, this);
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((RewardsListener) generatedComponent()).injectRewardsFrag((RewardsFrag) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = hiltComponentManager;
    dagger.hilt.internal.Preconditions.checkState(
        wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    ensureHiltComponentManager();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureHiltComponentManager();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the unlocked read skips the lock once the manager exists, and the
    // locked re-check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one so ViewModels requested by this fragment can be
    // injected.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && hiltComponentManager == null) {
      return null;
    }
    ensureHiltComponentManager();
    return hiltComponentManager;
  }
}
