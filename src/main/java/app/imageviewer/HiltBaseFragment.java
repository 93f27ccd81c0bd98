/*
 * Gives a player dialog fragment Hilt support by wrapping its context, running injection once on
 * attach, and creating its component lazily. The wrapper is built once from the base context, and
 * later calls depend on it. Both onAttach overloads and getContext go through
 * initComponentManager, so whichever runs first creates the wrapper.
 */
package app.imageviewer;

import hilt.HiltComponentManager;
import app.disposables.DisposableFactory;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.player.ui.PlayerDialogFragment;

public abstract class HiltBaseFragment extends PlayerDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
	public volatile HiltComponentManager componentHolder;
	public final Object lock = new Object();
	public boolean injected = false;
	public boolean contextReady;
	public ContextWrapper componentManager;

	@Override
	public final Context getContext() {
		// Returns null only when there is no base context and contextReady is false. Once the
		// wrapper exists, it is returned even after detach.
		if (super.getContext() == null && !this.contextReady) return null;
		initComponentManager();
		return this.componentManager;
	}

	public final void initComponentManager() {
		// The null check builds the wrapper only once. Later attaches keep the first wrapper,
		// which is why onAttach(Activity) checks that the activity matches.
		if (this.componentManager == null) {
			this.componentManager = HiltComponentManager.contextWrapper(super.getContext(), this);
			this.contextReady = HiltComponentManager.isContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initComponentManager();

		// The injected flag limits injection to one run across both onAttach overloads, whichever
		// comes first.
		if (!this.injected) {
			this.injected = true;
			// Injection entry point; the casts check the component and fragment types (the
			// component is the ActivityComponent; the sheet injects nothing).
			app.di.ActivityComponent mapper = (app.di.ActivityComponent) generatedComponent();
			TitleReviewSheet sheet = (TitleReviewSheet) this;
			mapper.getClass();
		}

	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
		// Cloning the inflater with a wrapped context gives views inflated by this fragment the
		// Hilt context.
		return localInflater.cloneInContext(HiltComponentManager.contextWrapper(localInflater, this));
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		// The check passes on the first attach, when there is no wrapper yet, or when the
		// wrapper's activity is the activity passed in. Otherwise checkState fails with the
		// message below.
		boolean same = this.componentManager == null || HiltComponentManager.findActivity(this.componentManager) == activity;
		DisposableFactory.checkState(same,
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initComponentManager();
		if (!this.injected) {
			this.injected = true;

			app.di.ActivityComponent mapper = (app.di.ActivityComponent) generatedComponent();
			TitleReviewSheet sheet = (TitleReviewSheet) this;
			mapper.getClass();
		}
	}

	@Override
	public final Object generatedComponent() {
		// Uses double-checked locking. The volatile field means a holder published under the lock
		// is visible to threads that skip the lock.
		if (this.componentHolder == null) {
			synchronized (this.lock) {
				if (this.componentHolder == null) {
					this.componentHolder = new HiltComponentManager(this);
				}
			}
		}
		return componentHolder.generatedComponent();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return com.bumptech.glide.d_2.z(this, super.getDefaultViewModelProviderFactory());
	}
}
