/*
 * Hilt setup for a sheet fragment. It keeps one lazily created HiltComponentManager and one
 * wrapped context, and it hands that wrapper out through getContext and the layout inflater. Both
 * onAttach overloads call super first, then initContext, then injectOnce, so the wrapper exists
 * before the component is asked for bindings.
 */
package app.gartalin;

import hilt.HiltComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;


import app.di.ActivityComponent;
import app.di.AppComponent;
import app.di.ComponentRefP;
import app.di.ComponentRefQ;
import app.di.HolderU;
import app.di.assisted.FactoryBinding;
import app.dash.manifest.SwitchingProvider;
import app.ui.factories.StyledTextBuilder;

import app.download.DownloadDispatcher;


import app.player.ui.PlayerDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * Base fragment that creates its dependency component lazily and injects GartaLinFragment
 * fields on the first attach.
 */
// (its dialog base: app.gartalin.SheetFragment, a PlayerDialogFragment with the sheet's members)
public abstract class BaseHiltFragment extends SheetFragment implements GeneratedComponentManager<Object>
{
    /**
     * volatile so that the unlocked null check in generatedComponent sees a manager published by
     * another thread.
     */
    public volatile HiltComponentManager componentManager;
    public ContextWrapper componentContext;
    /**
     * Guards creation of componentManager; it is never reassigned.
     */
    public final Object componentLock;
    /**
     * Set on the first initContext from HiltComponentManager.isContextFixDisabled; getContext
     * reads it when the fragment itself has no context.
     */
    public boolean contextCreated;
    public boolean injected;

    public BaseHiltFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around the wrapped context, so views inflated for this fragment
        // get that wrapper as their context.
        return layoutInflater.cloneInContext((Context)HiltComponentManager.contextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation. The first read skips the lock once a manager exists, and the
        // check is repeated inside the lock so that two racing callers still create only one
        // manager.
        created: {
            if (this.componentManager != null) {
                break created;
            }
            final Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new HiltComponentManager(this);
                }
                return this.componentManager.generatedComponent();
            }
        }
        HiltComponentManager componentManager = this.componentManager;
        return componentManager.generatedComponent();
    }

    public final void initContext() {
        // Runs once: later calls, such as those from getContext, reuse the first wrapper even if
        // the fragment's own context has changed since.
        if (this.componentContext == null) {
            final Context context = super.getContext();
            this.componentContext = HiltComponentManager.contextWrapper(context, this);
            this.contextCreated = HiltComponentManager.isContextFixDisabled(super.getContext());
        }
    }

    /**
     * injected is set before the work so a repeated onAttach never injects twice. The cast means
     * any subclass other than GartaLinFragment fails here.
     */
    public final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            final GartaLinFragmentInjector injector = (GartaLinFragmentInjector)this.generatedComponent();
            final GartaLinFragment gartaLinFragment = (GartaLinFragment)this;
            final ActivityComponent activityComponent = (ActivityComponent)injector;
            // (DataRepository, DataSource and SettingsStore are the activity component's ComponentRefQ,
            // HolderU and ComponentRefP, ids 46, 19 and 44; the fragment names the binding rootRouter)
            final ComponentRefQ dataRepository = (ComponentRefQ)activityComponent.dataRepositoryProvider.get();
            final AppComponent appComponent = activityComponent.component;
            gartaLinFragment.screensRouter = AppComponent.createPlayerController(appComponent);
            gartaLinFragment.downloadDispatcher = (DownloadDispatcher)appComponent.provideDownloadDispatcher.get();
            gartaLinFragment.rootRouter = new FactoryBinding((ComponentRefQ)activityComponent.dataRepositoryProvider.get(), new StyledTextBuilder(new SwitchingProvider((HolderU)activityComponent.dataSourceProvider.get()), (ComponentRefP)activityComponent.settingsStoreProvider.get()));
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.d_2.z(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before the first attach there is no context and contextCreated is false, so null is
        // returned. After initContext has run with contextCreated true, the cached wrapper is
        // returned even when the fragment's own context is null again.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        this.initContext();
        return (Context)this.componentContext;
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        final ContextWrapper componentContext = this.componentContext;
        // A repeated attach must reach the same activity the wrapper was made from; otherwise
        // checkState throws IllegalStateException with the message below.
        if (componentContext != null && HiltComponentManager.findActivity((Context)componentContext) != activity) {
            sameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.injectOnce();
    }

    @Override
    public final void onAttach(final Context context) {
        // This overload skips the activity check; it only builds the wrapper and injects.
        super.onAttach(context);
        this.initContext();
        this.injectOnce();
    }
}
