package app.ui2;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.gartazo.fragment.TopUpMyBalance;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

// Abstract base Fragment that uses Dagger Hilt's dependency injection.
public abstract class HiltBaseFragmentB extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
	// Hold a reference to the component manager that manages Hilt injection.
	public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager = null;
	// Lock object for synchronizing access to the component manager.
	public final Object componentLock = new Object();
	// A flag to ensure that dependency injection happens only once.
	public boolean injected = false;
	// The wrapper context that provides fragment-specific context for Hilt injection.
	public ContextWrapper contextWrapper = null;

	// Default constructor for the fragment.
	public HiltBaseFragmentB() {
	}

	// Constructor that accepts a layout resource ID for setting the fragment's layout.
	public HiltBaseFragmentB(int layoutId) {
		super(layoutId);
	}

	// Initializes the `contextWrapper` to wrap the fragment's parent context.
	public final void initContextWrapper() {
		// The first wrapper wins. A later base context does not replace it.
		if (contextWrapper == null) {
			Context parentContext = super.getContext();
			contextWrapper = FragmentComponentManager.createContextWrapper(parentContext, this);
		}
	}

	// Injects dependencies into the fragment using Hilt if not already injected.
	public void inject() {
		if (!injected) {
			injected = true;
			// The component must implement TopUpMyBalanceCallback, and this fragment must be a
			// TopUpMyBalance, or the casts throw ClassCastException.
			TopUpMyBalanceCallback callback = (TopUpMyBalanceCallback) generatedComponent();
			// Execute the dependency injection
			callback.injectTopUpMyBalance((TopUpMyBalance) this);
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Captured before initContextWrapper so the check compares against the wrapper from an
		// earlier attach.
		ContextWrapper contextWrapper = this.contextWrapper;
		dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		inject();
	}

	// Called when the fragment is first attached to its context (typically an Activity).
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		initContextWrapper();
		inject();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle bundle) {
		// Each call makes a fresh wrapper, independent of the cached contextWrapper.
		LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
		return LayoutInflater.from(
				FragmentComponentManager.createContextWrapper(layoutInflater, this)
		);
	}

	// Returns the generated component for dependency injection.
	@Override
	public final Object generatedComponent() {
		// This is double-checked locking. Volatile publishes the finished manager, and the lock
		// keeps two threads from building separate ones.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}


	// Provides the default ViewModel factory with Hilt-specific modifications.
	@Override
	public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		androidx.lifecycle.ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, superFactory);
	}

	@Override
	public Context getContext() {
		// Once a base context or wrapper exists, hand out the wrapped context
		if (super.getContext() != null || contextWrapper != null) {
			initContextWrapper();
			return contextWrapper;
		}
		return null;
	}
}
