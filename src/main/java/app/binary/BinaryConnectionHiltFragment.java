/*
 * Base fragment that wires a `BinaryConnection` subclass into Hilt. On attach it wraps the
 * fragment's context with `FragmentComponentManager`, then obtains the generated component once.
 * It casts that component to `BinaryConnectionCallback` and calls `onConnection` with this
 * fragment. `getContext` and the layout inflater hand out the wrapped context, so lookups through
 * them reach the fragment component. The order on attach is: super, then the wrapper, then the
 * injection.
 */
package app.binary;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.gartazo.ui.binary.BinaryConnection;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BinaryConnectionHiltFragment extends Fragment implements GeneratedComponentManager {

  /**
   * Created once from the platform context and reused by `getContext` and later attaches.
   */
  public ContextWrapper contextWrapper;
  /**
   * Set before the callback runs, so a second attach or a reentrant call never calls
   * `onConnection` twice.
   */
  public boolean injected;
  /**
   * `volatile` together with `componentLock` gives double-checked locking: threads that read
   * outside the lock see either null or a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();


  public final void initContextWrapper() {
     if (contextWrapper ==  null ) {
       Context superContext = super.getContext();
       contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
     }
  }

  public void injectIfNeeded(){
    if(!injected){
      injected = true;
      // The cast assumes the generated component implements `BinaryConnectionCallback`, and the
      // next line assumes this instance is a `BinaryConnection`. Otherwise each throws
      // `ClassCastException`.
      BinaryConnectionCallback BinaryConnectionCallback = (BinaryConnectionCallback) generatedComponent();
      BinaryConnectionCallback.onConnection((BinaryConnection) this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper =  this.contextWrapper;
    // If an earlier attach already made a wrapper, its activity must be the same one. Attaching to
    // a different activity throws `IllegalStateException` with this message.
    dagger.hilt.internal.Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity),
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    );
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
    // Views inflated through this inflater get a context that also resolves through the fragment
    // component.
    return LayoutInflater.from( FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if(componentManager == null ){
      synchronized (componentLock){
        if(componentManager== null){
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one, so view models can be built by the component.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Before attach, both contexts are null, so null is returned rather than wrapping a null
    // context.
    if( super.getContext() == null  &&  this.contextWrapper == null){
      return null;
    }
    initContextWrapper();
    return this.contextWrapper;
  }

  public BinaryConnectionHiltFragment() {
    injected = false;
  }


  public BinaryConnectionHiltFragment(int i) {
    super(i);
    injected = false;
  }

}
