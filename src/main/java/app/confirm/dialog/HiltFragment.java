/*
 * Hilt base for the confirm dialog. On attach it wraps the host context once, then injects once:
 * it casts the lazily built component to the dialog's injector and builds an AnimeVideoQuery from
 * the component's providers. getContext and the layout inflater both hand out the wrapped context.
 */
package app.confirm.dialog;

import hilt.HiltComponentManager;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;

import app.di.VideoQuerySource;
import app.di.FetchUpdater;
import app.di.ActivityComponent;
import app.db.queries.AnimeVideoQuery;
import app.config.RequestConfig; // (app.requests.RequestConfig)

import app.player.ui.BaseDialogFragment;


import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltFragment extends BaseDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;

    public boolean contextFixDisabled;

    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile HiltComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public HiltFragment() {
        super(2131558470);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapped context makes the views inflated for this dialog
        // resolve through that context.
        return layoutInflater.cloneInContext(HiltComponentManager.contextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new HiltComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureInjectedContext() {
        // Runs only once: later calls keep the first wrapper and its context-fix flag.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = HiltComponentManager.contextWrapper(context, this);
            this.contextFixDisabled = HiltComponentManager.isContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // Guard so that a second onAttach does not rebuild the query and overwrite the field.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ConfirmDialogInjector injector = (ConfirmDialogInjector) generatedComponent();
        // The cast requires the runtime class to be ConfirmDialogFragment; anything else throws
        // ClassCastException.
        ConfirmDialogFragment confirmDialogFragment = (ConfirmDialogFragment) this;
        ActivityComponent activityComponent = (ActivityComponent) injector;
        VideoQuerySource videoQuerySource = (VideoQuerySource) activityComponent.videoQuerySourceProvider.get();
        FetchUpdater fetchUpdater = (FetchUpdater) activityComponent.fetchUpdaterProvider.get();
        confirmDialogFragment.animeVideoQuery = new AnimeVideoQuery(videoQuerySource, new RequestConfig(fetchUpdater));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.d_2.z(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // While detached it returns null, unless the context fix is disabled, in which case the
        // wrapper built earlier is returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureInjectedContext();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.contextWrapper;
        // Fails when a wrapper already exists for a different activity, because
        // ensureInjectedContext would otherwise keep the stale wrapper.
        dagger.hilt.internal.Preconditions.checkState(hiltContextWrapper == null || HiltComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjectedContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureInjectedContext();
        inject();
    }
}
