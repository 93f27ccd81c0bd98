package app.imageviewer;

import app.hilt.HiltComponentManager;
import app.blast.HiltContextWrapper;

import app.closeable.CloseableKt;

import app.disposables.DisposableFactory;

import app.component.GeneratedComponentSource;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.player.ui.PlayerDialogFragment;
import app.view2.ViewModelFactory;

public abstract class HiltBaseFragment extends PlayerDialogFragment implements GeneratedComponentSource {
	public volatile HiltComponentManager componentHolder;
	public final Object lock = new Object();
	public boolean injected = false;
	public boolean contextReady;
	public HiltContextWrapper componentManager;

	@Override
	public final Context getContext() {
		// Returns null only before any host context exists and readiness was never recorded;
		// otherwise hands out the wrapper.
		if (super.getContext() == null && !this.contextReady) return null;
		initComponentManager();
		return this.componentManager;
	}

	public final void initComponentManager() {
		// Creates the wrapper once; later calls keep the first one.
		if (this.componentManager == null) {
			this.componentManager = new HiltContextWrapper(super.getContext(), this);
			this.contextReady = CloseableKt.isContextReady(super.getContext());
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initComponentManager();

		// Both onAttach overloads reach this point, so the flag keeps injection to a single run.
		if (!this.injected) {
			this.injected = true;
			// Injection entry point; the casts check the component and fragment types.
			MangaRowMapper mapper = (MangaRowMapper) generatedComponent();
			TitleReviewSheet sheet = (TitleReviewSheet) this;
			// getClass() throws if the component came back null.
			mapper.getClass();
		}

	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
		// Inflated views receive the wrapped context rather than the bare host one.
		return localInflater.cloneInContext(new HiltContextWrapper(localInflater, this));
	}

	@Override
	public final void onAttach(Activity activity) {
		this.called = true;
		boolean same = this.componentManager == null || HiltComponentManager.unwrapContext(this.componentManager) == activity;
		// Fails if the fragment is attached again to a different activity.
		DisposableFactory.checkState(same,
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initComponentManager();
		if (!this.injected) {
			this.injected = true;

			MangaRowMapper mapper = (MangaRowMapper) generatedComponent();
			TitleReviewSheet sheet = (TitleReviewSheet) this;
			mapper.getClass();
		}
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking on the volatile field: only one component manager is built, even
		// across threads.
		if (this.componentHolder == null) {
			synchronized (this.lock) {
				if (this.componentHolder == null) {
					this.componentHolder = new HiltComponentManager(this);
				}
			}
		}
		return componentHolder.component();
	}

	@Override
	public final ViewModelFactory getDefaultViewModelProviderFactory() {
		return com.bumptech.glide.d_2.z(this, super.getDefaultViewModelProviderFactory());
	}
}
