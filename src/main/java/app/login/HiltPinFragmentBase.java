/*
 * Hilt base for PinFragment: attaching builds a component-aware context wrapper and performs a
 * single injection through a FragmentComponentManager created on first use. That wrapper is what
 * getContext and the layout inflater expose, and ViewModel creation defaults to Hilt's fragment
 * factory; getContext gives null until a context exists.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gartazo.ui.login_signup.PinFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/** Injects Hilt dependencies into {@link PinFragment}. */
public abstract class HiltPinFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile so a manager published inside the lock is seen fully built by the unlocked read.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Guards injection so it runs once per instance however many times onAttach fires.
   */
  public boolean injected = false;

  /**
   * Created lazily from the base Fragment context and cached for the fragment's lifetime.
   */
  public ContextWrapper contextWrapper;

  public HiltPinFragmentBase() {
    super();
  }

  public HiltPinFragmentBase(int layoutResourceId){
    super(layoutResourceId);
  }

  public final void ensureComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  public void inject() {
    if (!injected) {
      // Marked before the call; the casts that follow require this to be a PinFragment and the
      // component a PinCallback, else ClassCastException.
      injected = true;
      ((PinCallback) this.generatedComponent()).injectPinFragment(((PinFragment) this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects reattachment to an activity other than the one the cached wrapper was built for.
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
    // Double-checked locking: only the thread that still sees null inside the lock creates the
    // manager.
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
    // Returns null only before any context exists; once built, the wrapper keeps being returned
    // even after detach.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    ensureComponentContext();
    return contextWrapper;
  }
}
