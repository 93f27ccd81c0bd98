/*
 * Supplies the settings screen's dependency injection through Hilt: on either onAttach the
 * fragment wraps its host context in a component context, then fills SettingsFragment's fields
 * from the activity component once. generatedComponent creates the HiltComponentManager lazily
 * under componentLock, and injectIfNeeded, the layout inflater and getContext all go through that
 * manager or through componentContext. initComponentContext has to run before getContext can hand
 * out the wrapper, so both attach paths call it before injecting.
 */
package app.settings;

import adapters.RefVAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ActivityComponent;
import app.di.AppComponent;
import app.di.ComponentRefU;
import app.di.ComponentRefV;
import app.di.ComponentRefW;
import app.player.ui.BaseFragment;
import app.server.ServerConnectionManager;

import bundles.RefBundle;

import hilt.HiltComponentManager;

import interactors.SettingsInteractor;

/**
 * Base for the settings screen that builds its component lazily and fills SettingsFragment's
 * fields when attached.
 * (Hilt's names as the app's other Hilt fragment bases have them: g_2 is hilt.HiltComponentManager, l_2 Hilt's
 * fragment context wrapper, K6.b_2 GeneratedComponentManager, D/a/i/w/x onGetLayoutInflater,
 * generatedComponent, getContext and the two onAttach, a0_2.F isContextFixDisabled, C3.a_2.W
 * Preconditions.checkState, b0_2 ViewModelProvider.Factory.)
 */
public abstract class BaseHiltFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that another
     * thread has fully built.
     */
    public volatile HiltComponentManager componentManager;
    public ContextWrapper componentContext;
    /**
     * Read by getContext: while the host context is null, only a true value lets it go on to the
     * wrapper instead of returning null.
     */
    public boolean contextInjectable;
    public final Object componentLock;
    /**
     * Guards injectIfNeeded so the fields are filled on the first attach only.
     */
    public boolean injected;

    public BaseHiltFragment() {
        super(2131558496);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater onto the component context makes views inflated by this fragment
        // see the wrapped context rather than the plain host context.
        return layoutInflater.cloneInContext(HiltComponentManager.contextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new HiltComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        // Runs once; later calls keep the first wrapper, which is why onAttach(Activity) compares
        // it with the activity now attaching.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = HiltComponentManager.contextWrapper(context, this);
            this.contextInjectable = HiltComponentManager.isContextFixDisabled(super.getContext());
        }
    }

    // Fills the fragment's injected fields from the component, once.
    public final void injectIfNeeded() {
        if (!this.injected) {
            // Set before the component is read, so a repeated attach cannot inject a second time.
            this.injected = true;
            // (the generated injector, DownloadOnceContinuation here, is the fragment's component)
            Object injector = this.generatedComponent();
            // The cast ties this base to SettingsFragment; any other subclass would fail here with
            // ClassCastException on its first attach.
            SettingsFragment fragment = (SettingsFragment) this;
            ActivityComponent component = (ActivityComponent) injector;
            AppComponent appComponent = component.appComponent;
            // (appDependency, AppComponent.provideAppDependency: the screen's navigator)
            fragment.screensRouter = AppComponent.createPlayerController(appComponent);
            // (settingsStore, settingsStoreProvider: the own server's connection)
            fragment.serverController = (ServerConnectionManager) appComponent.serverConnectionManager.get();
            // (settingsInteractor; refU/refV/refW are the activity component's providers 48, 50 and 51)
            fragment.sharedHelper = new SettingsInteractor((ComponentRefU) component.providerA0.get(), new RefBundle(new RefVAdapter((ComponentRefV) component.providerB0.get()), (ComponentRefW) component.providerC0.get()));
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.d_2.z(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach the host context is null, and unless contextInjectable is set this returns
        // null rather than wrapping no context.
        if (super.getContext() == null && !this.contextInjectable) {
            return null;
        }
        this.initComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Throws IllegalStateException when the stored wrapper belongs to a different activity
        // than the one attaching, as happens if the same instance is kept across activities.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || HiltComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        this.injectIfNeeded();
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initComponentContext();
        this.injectIfNeeded();
    }
}
