/*
 * Base fragment that wires DirectFragment into Hilt. On attach it wraps the context, then injects
 * fields once through a FragmentComponentManager built lazily. getContext, the layout inflater and
 * the default ViewModel factory all go through Hilt wrappers, so views and ViewModels made from
 * this fragment can be injected. Subclasses must be DirectFragment, since inject casts this.
 */
package app.direct;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gartazo.ui.direct.DirectFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltDirectFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
	/**
	 * Guards inject so fields are set only on the first attach, not again on a later onAttach.
	 */
	public boolean injected;
	public final  Object lock;
	/**
	 * Volatile so the double-checked locking in generatedComponent sees a fully built manager.
	 */
	public volatile FragmentComponentManager componentManager;
	public ContextWrapper contextWrapper;

	 public HiltDirectFragmentBase() {
		lock = new Object();
		injected = false;
	}

	public HiltDirectFragmentBase(int contentLayoutId) {
		super(contentLayoutId);
		lock = new Object();
		injected = false;
	}

	public final void initContextWrapper() {
		if (this.contextWrapper == null) {
		    Context context;
            context = super.getContext();
			contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
		}
	}

	public void inject() {
		if (!this.injected) {
			this.injected = true;
			((DirectFragmentInjector) generatedComponent()).injectDirectFragment((DirectFragment) this);
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper contextWrapper2 = this.contextWrapper;
		// Throws IllegalStateException if the instance is attached again to a different activity,
		// because the cached wrapper and component belong to the first one.
		dagger.hilt.internal.Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		inject();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		initContextWrapper();
		inject();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle bundle) {
		return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
	}

	@Override
	public final Object generatedComponent() {
		if (this.componentManager == null) {
			synchronized (this.lock) {
				if (this.componentManager == null) {
					this.componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return this.componentManager.generatedComponent();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public Context getContext() {
		// Returns null only before the first attach; after a detach the kept wrapper is still
		// returned.
		if (super.getContext() == null && this.contextWrapper == null) {
			return null;
		}
		initContextWrapper();
		return this.contextWrapper;
	}
}
