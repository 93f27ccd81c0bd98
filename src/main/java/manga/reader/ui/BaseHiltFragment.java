/*
 * Hilt base for the manga reader fragment. It lazily builds a HiltComponentManager and wraps the
 * fragment's context and layout inflater with it. On attach, it injects the reader's navigator and
 * view model factory from the activity component. injectIfNeeded casts this to
 * MangaReaderFragment, so attaching any other subclass fails with ClassCastException. Both
 * onAttach overloads build the context wrapper first and then inject, and hiltReady limits
 * injection to one run.
 */
package manga.reader.ui;

import hilt.HiltComponentManager;

import app.di.ActivityComponent;
import app.di.AppComponent;
import app.fragments.factories.ScreenNavigator;
import app.player.ui.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class BaseHiltFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    public ContextWrapper componentManager;
    /**
     * volatile so that a manager created under componentLock is seen fully built by threads that
     * read this field outside the lock.
     */
    public volatile HiltComponentManager generatedComponent;
    /**
     * Set from HiltComponentManager.isContextFixDisabled when the wrapper is first built;
     * getContext reads it to decide whether to return null.
     */
    public boolean injected;

    /**
     * Set to true before injecting, so injection runs at most once even though both onAttach
     * overloads call injectIfNeeded.
     */
    public boolean hiltReady = false;

    public BaseHiltFragment() {
        super(2131558493);
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a Hilt context wrapper, so views inflated through it get
        // that wrapper as their context.
        return inflater.cloneInContext(
                HiltComponentManager.contextWrapper(inflater, this)
        );
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked null check skips taking componentLock once the
        // manager exists.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new HiltComponentManager(this);
                }
            }
        }
        return generatedComponent.getComponent();
    }

    public final void initComponentManager() {
        // Runs only while componentManager is null, so later calls keep the first wrapper even if
        // the base context changes.
        if (componentManager == null) {
            componentManager = HiltComponentManager.contextWrapper(super.getContext(), this);
            injected = HiltComponentManager.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.d_2.z(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no base context and injected false, this returns null without building a wrapper;
        // otherwise the caller gets componentManager.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = componentManager;
        // Rejects an attach to an activity other than the one the existing wrapper was built for;
        // the first attach passes because the wrapper is still null.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || HiltComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        initComponentManager();
        injectIfNeeded();
    }

    public final void injectIfNeeded() {
        if (!hiltReady) {
            hiltReady = true;
            MangaReaderFragment fragment = (MangaReaderFragment) this;
            ActivityComponent component = (ActivityComponent) generatedComponent();
            // The navigator comes from the app component that the activity component exposes.
            fragment.navigator = AppComponent.Companion.createPlayerController(component.appComponent);
            // The reader's view model factory: app.ui.factories.ScreenViewModelFactory case 2 over the
            // holder it reads (the first commit's ServiceBundle of its three services): TaggedHolder kind 29
            // of the reader's assisted factory (id 38) and the DependencyHolder of its reducer factory (69)
            // and, in a SwitchingProvider, its source factory (70).
            app.core.TaggedHolder serviceBundle = new app.core.TaggedHolder((app.di.ComponentRefM) component.providerSa.get(),
                    new app.titleinfo.DependencyHolder((app.di.HolderM0) component.providerU0.get(),
                            new app.dash.manifest.SwitchingProvider((app.di.HolderN0) component.providerV0.get())));
            // getMangaInfo and getChapterUrl are read once here, at attach time, and passed to the
            // factory with selector 2 and the service holder.
            fragment.viewModelFactory = new app.ui.factories.ScreenViewModelFactory(2, fragment.getMangaInfo(), serviceBundle, fragment.getChapterUrl());
        }
    }
}
