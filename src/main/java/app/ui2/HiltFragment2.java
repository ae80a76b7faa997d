package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.gartazo.fragment.RewardsFrag;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base for a fragment. The cast in inject means only RewardsFrag may extend it, and its
 * component must implement RewardsListener.
 */
public abstract class HiltFragment2 extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {

  public ContextWrapper hiltComponentManager;

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Both attach callbacks call inject(); this flag makes injection run once.
   */
  public boolean injected = false;

  public HiltFragment2() {
    super();
  }

  public HiltFragment2(int contentLayoutId) {
    super(contentLayoutId);
  }

  public final void ensureHiltComponentManager() {
    if (hiltComponentManager == null) {
      Context context = super.q();
      // The wrapper is built once from the context seen at first attach and is reused afterwards.
      hiltComponentManager = new ViewComponentManager.FragmentContextWrapper(context, this);
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((RewardsListener) f()).onRewardsSelected((RewardsFrag) this);
    }
  }

  @Override
  public void S(Activity activity) {
    S = true;
    ContextWrapper wrapper = hiltComponentManager;
    // Re-attaching to a different activity fails this check, so instances must not be retained
    // across activities.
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
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
  }

  @Override
  public final Object f() {
    // Double-checked locking: componentManager is volatile, so a thread that sees it non-null sees
    // a fully built manager.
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
    // Before attach there is neither a base context nor a wrapper, so this returns null rather
    // than wrapping a null context.
    if (super.q() == null && hiltComponentManager == null) {
      return null;
    }
    ensureHiltComponentManager();
    return hiltComponentManager;
  }
}
