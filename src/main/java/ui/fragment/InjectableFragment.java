package ui.fragment;

import I6.g_2;
import I6.l_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.db.queries.BundlePreferenceStore;

import app.flow.collectors.TitleSyncState;

import app.player.ui.PlayerDialogFragment;

import di.ActorFactory;
import di.BootstrapFactory;
import di.FeatureBuilderFactory;
import di.SharedEmitter;
import app.view2.ViewModelFactory;

import app.view2.b0_2;

import K6.b_2;

/**
 * Builds its dependency component lazily and injects an ActionsFragment once, on the first attach
 * callback that runs.
 */
public abstract class InjectableFragment extends PlayerDialogFragment implements b_2 {

    public l_2 componentContext;
    public boolean contextInjected;
    public volatile g_2 componentManager;
    public final Object componentLock;
    public boolean injected;

    public InjectableFragment() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final LayoutInflater D(Bundle bundle) {
        LayoutInflater layoutInflater = super.D(bundle);
        // The inflater is cloned over the component wrapper, so views inflated here get the
        // wrapped context.
        return layoutInflater.cloneInContext(new l_2(layoutInflater, this));
    }


    @Override
    public final Object a() {
        // This is double-checked locking. componentManager is volatile, so another thread never
        // sees a half-built instance, and the lock ensures only one is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new g_2(this);
                }
            }
        }
        return this.componentManager.a();
    }

    public final void initContext() {
        // The wrapper is made once; later calls keep the first base context.
        if (this.componentContext == null) {
            Context baseContext = super.i();
            this.componentContext = new l_2(baseContext, this);
            this.contextInjected = V4.a0_2.F(super.i());
        }
    }

    public final void injectMembers() {
        // This flag makes injection one-shot even though both attach overloads call this method.
        if (!this.injected) {
            this.injected = true;
            GeneratedComponent component = (GeneratedComponent) a();
            SharedEmitter emitter = (SharedEmitter) component;

            // The cast assumes ActionsFragment is the only subclass; any other subclass fails here
            // with ClassCastException.
            ActionsFragment fragment = (ActionsFragment) this;

            fragment.actionProvider = (TitleSyncState) emitter.titleSyncStateProvider.get();


            ActorFactory actorFactory = (ActorFactory) emitter.actorFactoryProvider.get();
            BootstrapFactory bootstrapFactory = (BootstrapFactory) emitter.bootstrapFactoryProvider.get();
            FeatureBuilderFactory featureBuilderFactory = (FeatureBuilderFactory) emitter.featureBuilderFactoryProvider.get();
            ViewModelFactory viewModelFactory = (ViewModelFactory) emitter.viewModelFactoryProvider.get();

            // All four factories must be non-null before the store is assembled.
            i5.f_2.s(actorFactory, "actorFactory");
            i5.f_2.s(bootstrapFactory, "bootstrapFactory");
            i5.f_2.s(featureBuilderFactory, "featureBuilderFactory");
            i5.f_2.s(viewModelFactory, "viewModelFactory");

            BundlePreferenceStore preferenceStore = new BundlePreferenceStore();
            preferenceStore.preferenceKey = actorFactory;
            preferenceStore.fallbackBundle = bootstrapFactory;
            preferenceStore.bundle = featureBuilderFactory;
            preferenceStore.storage = viewModelFactory;

            fragment.preferenceStore = preferenceStore;
        }
    }

    @Override
    public final b0_2 getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.d_2.z(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context i() {
        // Returns null only while there is no host context and no wrapper was injected; otherwise
        // it builds the wrapper on demand.
        if (super.i() == null && !this.contextInjected) {
            return null;
        }
        initContext();
        return this.componentContext;
    }


    @Override
    public final void w(Activity activity) {
        this.F = true;
        l_2 contextWrapper = this.componentContext;
        // Once a wrapper exists, attaching to a different activity fails this check.
        C3.a_2.W(contextWrapper == null || g_2.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectMembers();
    }

    @Override
    public final void x(Context context) {
        // The base attach runs first so super.i() has a context before the wrapper is built from
        // it.
        super.x(context);
        initContext();
        injectMembers();
    }

}
