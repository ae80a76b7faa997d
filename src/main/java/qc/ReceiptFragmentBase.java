/*
 * Base class for ReceiptFragment that wires up Hilt injection. On attach it builds a context
 * wrapper, then injects the fragment once through a component from a lazily created
 * FragmentComponentManager. getContext and onGetLayoutInflater hand out contexts wrapped with that
 * component. The default ViewModel factory is replaced with Hilt's fragment factory.
 */
package qc;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gartazo.ui.receipt.ReceiptFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class ReceiptFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * volatile together with componentManagerLock lets generatedComponent create one manager even
   * when two threads call it at once.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper contextWrapper;

  /**
   * Both onAttach overloads call inject, so this flag keeps injection to a single run per
   * instance.
   */
  public boolean injected = false;

  // Make sure we don't create multiple ContextWrappers.
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context baseContext = super.getContext();
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseContext, this);
    }
  }

  public ReceiptFragmentBase() {
    super();
  }

  public ReceiptFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, and the cast requires the concrete subclass to be
      // ReceiptFragment or it throws ClassCastException.
      injected = true;
      ((ReceiptFragmentEntryPoint) generatedComponent()).injectReceiptFragment(((ReceiptFragment) this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = contextWrapper;
    // A repeat attach must reach the same activity as the existing wrapper; otherwise the state
    // check fails with the message below.
    boolean contextWrapperIsSame = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
    dagger.hilt.internal.Preconditions.checkState(contextWrapperIsSame,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Returns null only while the fragment has no host context and no wrapper yet; once the
    // wrapper exists it is returned even after the host context is gone.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }
}
