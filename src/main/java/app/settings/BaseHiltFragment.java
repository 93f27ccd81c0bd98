package app.settings;

import I6.g_2;
import I6.l_2;

import V4.a0_2;

import adapters.RefVAdapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di.ActivityComponent;
import app.di.AppComponent;
import app.di.ComponentRefU;
import app.di.ComponentRefV;
import app.di.ComponentRefW;
import app.player.ui.BaseFragment;

import bundles.RefBundle;

import interactors.SettingsInteractor;

import app.view2.b0_2;

import store.SettingsStore;

/**
 * Base for the settings screen that builds its component lazily and fills SettingsFragment's
 * fields when attached.
 */
public abstract class BaseHiltFragment extends BaseFragment implements K6.b_2 {
    public volatile g_2 componentManager;
    public l_2 componentContext;
    public boolean contextInjectable;
    public final Object componentLock;
    public boolean injected;

    public BaseHiltFragment() {
        super(2131558496);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final LayoutInflater D(final Bundle bundle) {
        final LayoutInflater layoutInflater = super.D(bundle);
        // The inflater is cloned with the component context, so views inflated by this fragment
        // get l_2 rather than the raw host context.
        return layoutInflater.cloneInContext(new l_2(layoutInflater, this));
    }

    @Override
    public final Object a() {
        // Double-checked locking: the volatile field and componentLock make sure only one g_2 is
        // ever created when a() is called from several threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new g_2(this);
                }
            }
        }
        return this.componentManager.a();
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            Context context = super.i();
            this.componentContext = new l_2(context, this);
            this.contextInjectable = a0_2.F(super.i());
        }
    }

    // Fills the fragment's injected fields from the component, once.
    public final void injectIfNeeded() {
        // The flag is set before the work, so the second call (w and x both call this) does
        // nothing.
        if (!this.injected) {
            this.injected = true;
            DownloadOnceContinuation injector = (DownloadOnceContinuation) this.a();
            // This cast only succeeds for SettingsFragment; any other subclass throws
            // ClassCastException here.
            SettingsFragment fragment = (SettingsFragment) this;
            ActivityComponent component = (ActivityComponent) injector;
            AppComponent appComponent = component.appComponent;
            fragment.appDependency = AppComponent.provideAppDependency(appComponent);
            fragment.settingsStore = (SettingsStore) appComponent.settingsStoreProvider.get();
            fragment.settingsInteractor = new SettingsInteractor((ComponentRefU) component.refUProvider.get(), new RefBundle(new RefVAdapter((ComponentRefV) component.refVProvider.get()), (ComponentRefW) component.refWProvider.get()));
        }
    }

    @Override
    public final b0_2 getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.d_2.z(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context i() {
        // Returns null only when there is no base context and it was not found injectable;
        // otherwise always the wrapper.
        if (super.i() == null && !this.contextInjectable) {
            return null;
        }
        this.initComponentContext();
        return this.componentContext;
    }

    @Override
    public final void w(final Activity activity) {
        F = true;
        l_2 componentContext = this.componentContext;
        // Fails when a wrapper already exists that was built around a different activity.
        C3.a_2.W(componentContext == null || g_2.c(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        this.injectIfNeeded();
    }

    @Override
    public final void x(final Context context) {
        super.x(context);
        this.initComponentContext();
        this.injectIfNeeded();
    }
}
