/*
 * Fragment base that wires dependency injection. It hands out a context wrapped by
 * HiltComponentManager, lazily creates the component with double-checked locking, and injects once
 * when attached. Both onAttach overloads build the wrapper before injecting, and injection casts
 * the fragment to VideoSettingsFragment and fills its router from ActivityComponent providers.
 * getContext and onGetLayoutInflater expose the wrapper, so callers and inflated views see the
 * wrapped context.
 */
package ui;

import hilt.HiltComponentManager;
import android.content.ContextWrapper; // (app.blast.HiltContextWrapper: Hilt's wrapper, made by HiltComponentManager.contextWrapper)

import app.titles.TitleScreenDeps;


import di.SettingsFormatter;
import di.SettingsRepository;
import di.SettingsSource;

import app.di.ActivityComponent;
import app.di.AppComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.view2.ViewModelFactory;

import app.player.ui.BaseDialogFragment;

import dagger.hilt.internal.Preconditions; // (checks.Checks)

import settings.SettingsPresenter;

import settingsdata.SettingsSourceAdapter;


public abstract class BaseHiltFragment extends BaseDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * volatile so that the unlocked null check in generatedComponent sees a fully published
     * manager.
     */
    public volatile HiltComponentManager component;
    public final Object componentLock = new Object();
    /**
     * When false, getContext returns null while the base context is null, instead of building a
     * wrapper.
     */
    public boolean contextReady;
    public ContextWrapper componentManager;
    public boolean injectionDone = false;

    public BaseHiltFragment() {
        super(2131558472);
    }

    public final void ensureComponentManager() {
        // Built once; later calls keep the first wrapper even if the base context changes.
        if (this.componentManager == null) {
            this.componentManager = HiltComponentManager.contextWrapper(super.getContext(), this);
            this.contextReady = HiltComponentManager.isContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injectionDone) {
            // Set before the work, so repeated onAttach calls inject at most once, even if this
            // first attempt throws.
            this.injectionDone = true;
            final VideoSettingsInjector injector = (VideoSettingsInjector) this.generatedComponent();
            // Works only when this instance is a VideoSettingsFragment and the component is both a
            // VideoSettingsInjector and an ActivityComponent; otherwise the casts throw.
            VideoSettingsFragment fragment = (VideoSettingsFragment) this;
            ActivityComponent activityComponent = (ActivityComponent) injector;
            fragment.router = new TitleScreenDeps(
                    (SettingsRepository) activityComponent.settingsRepositoryProvider.get(),
                    new SettingsPresenter(
                            new SettingsSourceAdapter((SettingsSource) activityComponent.settingsSourceProvider.get()),
                            (SettingsFormatter) activityComponent.settingsFormatterProvider.get()));
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    // Re-checked under the lock so that two threads racing on first use create a
                    // single manager.
                    this.component = new HiltComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.d_2.z(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning into the wrapper makes views inflated from this fragment receive the wrapped
        // context.
        return inflater.cloneInContext(HiltComponentManager.contextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentManager = this.componentManager;
        // A wrapper from an earlier attach must belong to the same activity; attaching to a
        // different activity fails here instead of reusing the old wrapper.
        Preconditions.checkState(componentManager == null || HiltComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        this.ensureComponentManager();
        this.injectIfNeeded();
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        this.injectIfNeeded();
    }
}
