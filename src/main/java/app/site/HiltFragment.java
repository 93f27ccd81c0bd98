/*
 * Base for the downloaded-list screen that takes its dependencies from the Hilt component. It
 * lazily builds a HiltComponentManager, wraps the context and layout inflater through it, and on
 * the first attach fills the fragment's screensRouter and viewModelFactory. Both onAttach
 * overloads prepare the context wrapper before calling inject. contextWrapper, componentManager
 * and injected are shared across these calls, and each is set only once.
 */
package app.site;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.ViewModelFactories;

import app.di.AppComponent;
import app.dash.manifest.SwitchingProvider;
import app.db.queries.AnimeVideoQuery;
import app.di.ActivityComponent;
import app.di.DownloadedListActionsFactory;
import app.di.DownloadedListFactory;
import app.di.DownloadedListSourceFactory;

import com.google.android.gms.internal.measurement.i1_2;

import hilt.HiltComponentManager;

import app.player.ui.BaseFragment;

/**
 * Wires a fragment to its injected component. Subclasses must be DownloadedListFragment, because
 * inject casts this to it on attach.
 */
public abstract class HiltFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public volatile HiltComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HiltFragment() {
        // The layout resource id is handed to BaseFragment's constructor.
        super(2131558488);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(HiltComponentManager.contextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            Object lock;
            lock = this.componentManagerLock;
            synchronized (lock) {
                // Checked again under the lock so concurrent first calls create only one manager;
                // the volatile field makes it visible to the unlocked check.
                if (componentManager == null) {
                    componentManager = new HiltComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // Set only once, so a later attach reuses the first wrapper, which is why
        // onAttach(Activity) checks that the activity matches.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = HiltComponentManager.contextWrapper(context, this);
            disableGetContextFix = HiltComponentManager.isContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // The flag stops a second attach from rebuilding the router and factory.
        if (!injected) {
            injected = true;
            // The navigator built from the application's component, and the holder
            // ScreenViewModelFactory case 3 reads: the actions factory (id 60) and the pair of a
            // SwitchingProvider over the source factory (id 18) and the factory (id 55).
            ActivityComponent component = (ActivityComponent) generatedComponent();
            DownloadedListFragment fragment = (DownloadedListFragment) this;
            // The router comes from AppComponent.createPlayerController given the component's
            // appComponent.
            fragment.screensRouter = AppComponent.createPlayerController(component.appComponent);
            fragment.viewModelFactory = new AnimeVideoQuery((DownloadedListActionsFactory) component.providerM0.get(),
                    new i1_2(new SwitchingProvider((DownloadedListSourceFactory) component.providerV.get()),
                            (DownloadedListFactory) component.providerG0.get()));
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null while no host context exists and the fix is on; otherwise the wrapper is
        // built or reused.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A fragment re-attached to a different activity fails here instead of keeping a wrapper
        // tied to the old one.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || HiltComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // No activity check is made on this path before injecting.
        initializeComponentContext();
        inject();
    }
}
