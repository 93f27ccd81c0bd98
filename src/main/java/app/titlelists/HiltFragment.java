/*
 * Wires Hilt injection into the lists sheet. The host context is wrapped in a component-aware
 * ContextWrapper, and the component manager is built lazily, once, under a lock. On the first
 * attach, the sheet's router, action provider and view-model factory are filled from the
 * component. Each onAttach sets up the wrapper before injecting, and getContext and the layout
 * inflater hand out the wrapped context. injectIfNeeded casts this to TitlePageListsSheet, so a
 * subclass must be that sheet.
 */
package app.titlelists;

import app.player.ui.PlayerDialogFragment;
import app.network.ClientComponents;
import app.di.AppComponent;
import app.di.ActivityComponent;
import app.di.ComponentRefJ;
import app.di.ComponentRefK;
import app.di.ComponentRefN;
import app.di.ComponentRefP;
import app.ui.factories.StyledTextBuilder;
import app.stateflow.ActionProvider;
import hilt.HiltComponentManager;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltFragment extends PlayerDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * The wrapped host context, created once by setupComponentManager and returned by getContext.
     */
    public ContextWrapper componentManager;
    public final Object componentLock = new Object();
    /**
     * Volatile, so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile HiltComponentManager generatedComponent;
    /**
     * Makes injectIfNeeded run its body only once per instance, however often the fragment
     * attaches.
     */
    public boolean injected = false;
    /**
     * Holds isContextFixDisabled's result; when true, getContext still returns the wrapper after
     * the host context is gone.
     */
    public boolean contextReady;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapped context, so views inflated for this fragment resolve
        // through the fragment's components.
        return inflater.cloneInContext(HiltComponentManager.contextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The unsynchronized test skips the lock once the manager exists; the second test inside
        // the lock stops two threads from each building one.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new HiltComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    public final void setupComponentManager() {
        // Built only on the first call; later calls keep the first wrapper.
        if (componentManager == null) {
            componentManager = HiltComponentManager.contextWrapper(super.getContext(), this);
            contextReady = HiltComponentManager.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.d_2.z(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no host context, this returns null unless the flag set in setupComponentManager
        // allows the old wrapper.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        setupComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentManager;
        // A wrapper from an earlier attach must belong to the same activity; a different activity
        // throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || HiltComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        setupComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        setupComponentManager();
        injectIfNeeded();
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // Set before the work below, so if injection throws partway it is not retried on a
            // later attach.
            injected = true;
            FragmentComponent c = (FragmentComponent) generatedComponent();
            TitlePageListsSheet f = (TitlePageListsSheet) this;
            ActivityComponent component = (ActivityComponent) c;
            // Each provider is read once here, and its result is stored on the sheet.
            f.screensRouter = AppComponent.createPlayerController(component.component);
            f.actionProvider = (ActionProvider) component.actionProviderProvider.get();
            // (BottomSheetHelper is the sheet's view-model holder app.ui.factories.StyledTextBuilder, its
            // viewModelFactory; ClientComponents the holder of its factory, source factory and module:
            // the activity component's ComponentRefJ, ComponentRefK, ComponentRefN and ComponentRefP)
            f.viewModelFactory = new StyledTextBuilder((ComponentRefJ) component.listsRepositoryProvider.get(),
                    new ClientComponents((ComponentRefK) component.apiClientProvider.get(),
                    (ComponentRefN) component.sessionStoreProvider.get(),
                    (ComponentRefP) component.settingsStoreProvider.get()));
        }
    }
}
