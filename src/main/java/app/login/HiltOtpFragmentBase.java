/*
 * Hilt base for OtpVerification fragments: on attach it wraps the host context in a
 * component-aware wrapper and injects the fragment once through a lazily built
 * FragmentComponentManager. getContext and layout inflaters hand out that wrapper, and the default
 * ViewModel factory is routed through Hilt; getContext returns null until the fragment has a
 * context.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gartazo.ui.login_signup.OtpVerification;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/** Injects Hilt dependencies into {@link OtpVerification}. */
public abstract class HiltOtpFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before injecting so later onAttach calls, through either overload, skip a second
   * injection.
   */
  public boolean injected = false;

  /**
   * Built once from the base context and kept, even after that context is gone.
   */
  public ContextWrapper contextWrapper;

  public HiltOtpFragmentBase() {
    super();
  }

  public HiltOtpFragmentBase(int layoutResourceId){
    super(layoutResourceId);
  }

  public final void ensureComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void inject() {
    if (!injected) {
      // The flag is set first; the casts that follow need this to be an OtpVerification and the
      // component an OtpVerificationListener, or a ClassCastException is thrown.
      injected = true;
      ((OtpVerificationListener) this.generatedComponent()).injectOtpVerification(((OtpVerification) this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if an existing wrapper belongs to a different activity, which happens when the same
    // fragment instance is attached to a new activity.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The second null test under the lock keeps two racing threads from building two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Null only while both the base context and the wrapper are absent; after detach the cached
    // wrapper is still returned.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    ensureComponentContext();
    return contextWrapper;
  }
}
