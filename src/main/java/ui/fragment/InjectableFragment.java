/*
 * Base dialog fragment that ties a dependency component to itself. On attach, the base onAttach
 * runs first, then initContext wraps the context and injectMembers reads the component's providers
 * once. injectMembers fills ActionsFragment's actionProvider and a BundlePreferenceStore from
 * those providers. Inflaters and the default view-model factory also go through the component, so
 * inflated views get the wrapped context.
 */
package ui.fragment;

import hilt.HiltComponentManager; // (I6.g_2, Hilt's fragment component manager)

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper; // (I6.l_2, Hilt's fragment context wrapper)
import android.os.Bundle;
import android.view.LayoutInflater;

import app.db.queries.BundlePreferenceStore;

import app.flow.collectors.TitleSyncState;

import app.player.ui.PlayerDialogFragment;

import di.ActorFactory;
import di.BootstrapFactory;
import di.FeatureBuilderFactory;
import di.ViewModelFactory;

import androidx.lifecycle.ViewModelProvider;

public abstract class InjectableFragment extends PlayerDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;
    /**
     * Holds HiltComponentManager.isContextFixDisabled; when true, getContext goes on to the
     * wrapper even while the base context is null.
     */
    public boolean contextInjected;
    /**
     * volatile, so the double-checked lock in generatedComponent shows other threads a fully built
     * manager.
     */
    public volatile HiltComponentManager componentManager;
    public final Object componentLock;
    /**
     * Makes injectMembers fill fields only once, even when both onAttach overloads run or the
     * fragment attaches again.
     */
    public boolean injected;

    public InjectableFragment() {
        super();
        // The lock object is made here so it exists before any thread can reach
        // generatedComponent.
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a context made from it and this fragment, so views inflated
        // through it see the component context.
        return layoutInflater.cloneInContext(HiltComponentManager.contextWrapper(layoutInflater, this));
    }


    @Override
    public final Object generatedComponent() {
        // The outer test avoids locking once the manager exists; the inner test stops two threads
        // that both saw null from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new HiltComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContext() {
        // Built only once; later calls keep the first wrapper even if the base context changes,
        // and onAttach(Activity) checks that case.
        if (this.componentContext == null) {
            Context baseContext = super.getContext();
            this.componentContext = HiltComponentManager.contextWrapper(baseContext, this);
            this.contextInjected = HiltComponentManager.isContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            // (the decompiled SharedEmitter of a() is the activity component)
            app.di.ActivityComponent emitter = (app.di.ActivityComponent) generatedComponent();

            // The cast holds only when this is an ActionsFragment; any other subclass throws
            // ClassCastException on its first attach.
            ActionsFragment fragment = (ActionsFragment) this;

            // This is the field ActionClickListener reads, so clicks work only after this line has
            // run.
            fragment.actionProvider = (TitleSyncState) emitter.titleSyncStateProvider.get();


            ActorFactory actorFactory = (ActorFactory) emitter.actorFactoryProvider.get();
            BootstrapFactory bootstrapFactory = (BootstrapFactory) emitter.bootstrapFactoryProvider.get();
            FeatureBuilderFactory featureBuilderFactory = (FeatureBuilderFactory) emitter.featureBuilderFactoryProvider.get();
            ViewModelFactory viewModelFactory = (ViewModelFactory) emitter.viewModelFactoryProvider.get();

            i5.f_2.s(actorFactory, "actorFactory");
            i5.f_2.s(bootstrapFactory, "bootstrapFactory");
            i5.f_2.s(featureBuilderFactory, "featureBuilderFactory");
            i5.f_2.s(viewModelFactory, "viewModelFactory");

            // The four factories go into fixed fields: actor factory as preferenceKey, bootstrap
            // as fallbackBundle, feature builder as bundle and view-model factory as storage; code
            // that reads the store must use the same mapping.
            BundlePreferenceStore preferenceStore = new BundlePreferenceStore();
            preferenceStore.preferenceKey = actorFactory;
            preferenceStore.fallbackBundle = bootstrapFactory;
            preferenceStore.bundle = featureBuilderFactory;
            preferenceStore.storage = viewModelFactory;

            fragment.preferenceStore = preferenceStore;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.d_2.z(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only before a base context exists and while contextInjected is false;
        // otherwise it makes sure the wrapper exists and returns it instead of the base context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContext();
        return this.componentContext;
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // An existing wrapper must belong to this same activity, so attaching to a different
        // activity fails here instead of keeping the old component context.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || HiltComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectMembers();
    }

    @Override
    public final void onAttach(Context context) {
        // The base attach runs first so super.getContext() has a context before the wrapper is built from
        // it.
        super.onAttach(context);
        // Same order as the Activity overload; when both overloads run, injected makes the second
        // injectMembers call do nothing.
        initContext();
        injectMembers();
    }

}
