package app.direct;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gartazo.ui.direct.UserSpecificBonuses;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base for UserSpecificBonuses that injects it on first attach and hands out a
 * FragmentContextWrapper as its context.
 */
public abstract class HiltUserSpecificBonusesBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
	public boolean injected;
	public final  Object lock;
	public volatile FragmentComponentManager componentManager;
	public ContextWrapper contextWrapper;

	 public HiltUserSpecificBonusesBase() {
		lock = new Object();
		injected = false;
	}

	public HiltUserSpecificBonusesBase(int contentLayoutId) {
		super(contentLayoutId);
		lock = new Object();
		injected = false;
	}

	public final void initContextWrapper() {
		if (this.contextWrapper == null) {
		    Context context;
            context = super.q();
			contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
		}
	}

	public void inject() {
		// Both onAttach variants call this, so the flag keeps injection to a single run.
		if (!this.injected) {
			this.injected = true;
			((UserSpecificBonusesInjector) f()).inject((UserSpecificBonuses) this);
		}
	}

	@Override
	public void onAttach(Activity activity) {
		S = true;
		ContextWrapper contextWrapper2 = this.contextWrapper;
		// Re-attaching to a different activity fails this check. The first attach always passes,
		// since no wrapper exists yet.
		dagger.hilt.internal.Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.b(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
	public LayoutInflater a0(Bundle bundle) {
		// Views inflated for this fragment get a FragmentContextWrapper around the inflater's
		// context.
		return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(super.a0(bundle), this));
	}

	@Override
	public final Object f() {
		// The volatile field plus the lock create the manager only once across threads.
		if (this.componentManager == null) {
			synchronized (this.lock) {
				if (this.componentManager == null) {
					this.componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return this.componentManager.f();
	}

	@Override
	public ViewModelProvider.b_2 i() {
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.i());
	}

	@Override
	public Context q() {
		// Returns null only when there is neither a host context nor a wrapper yet, as before the
		// first attach.
		if (super.q() == null && this.contextWrapper == null) {
			return null;
		}
		initContextWrapper();
		return this.contextWrapper;
	}
}
