/*
 * Fragment base that builds its Hilt component lazily and injects the view-model factory once.
 * generatedComponent creates the component manager on first use under a lock. getContext and both
 * onAttach overloads go through initComponentContext, which wraps the parent context in Hilt's
 * fragment wrapper. The first onAttach to run copies the factory from the component into the
 * HistoryPageFragment subclass.
 */
package app.ui;


import app.di.MangaChaptersAssistedFactory; // (di.ComponentRef)
import app.di.ActivityComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import hilt.HiltComponentManager;
import android.content.ContextWrapper;



import app.player.ui.BaseFragment;

public abstract class HiltBaseFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Volatile, so the unlocked null check in generatedComponent sees a fully built manager from
     * another thread.
     */
    public volatile HiltComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * AndroidX's onAttach(Context) also calls onAttach(Activity) when the host is an activity, so
     * this flag keeps injection to a single run.
     */
    public boolean injected = false;
    /**
     * Set from Hilt's context-fix check on the parent context; when true, getContext wraps even
     * while the parent context is null.
     */
    public boolean hasBaseContext;
    public ContextWrapper componentContext;

    public HiltBaseFragment() {
        super(2131558490);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around Hilt's fragment context wrapper so that views inflated here resolve
        // through this fragment's component.
        return inflater.cloneInContext(HiltComponentManager.contextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check inside the lock keeps two threads from creating two managers.
                if (componentManager == null) {
                    componentManager = new HiltComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.d_2.z(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        // The wrapper is made once per instance and reused by later calls.
        if (componentContext == null) {
            Context parentContext = super.getContext();
            componentContext = HiltComponentManager.contextWrapper(parentContext, this);
            hasBaseContext = HiltComponentManager.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attachment the parent context is null, so null is returned unless hasBaseContext
        // is set.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Fails with IllegalStateException when a wrapper already exists for a different activity,
        // as happens when the instance is attached again to a new host.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null || HiltComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            // The casts require this instance to be a HistoryPageFragment; any other subclass
            // throws ClassCastException here. (componentRef is the page's viewModelFactory.)
            HistoryPageFragment_GeneratedInjector injector = ((HistoryPageFragment_GeneratedInjector) generatedComponent());
            ((HistoryPageFragment) this).viewModelFactory = (MangaChaptersAssistedFactory) ((ActivityComponent) injector).componentRefProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            HistoryPageFragment_GeneratedInjector injector = ((HistoryPageFragment_GeneratedInjector) generatedComponent());
            ((HistoryPageFragment) this).viewModelFactory = (MangaChaptersAssistedFactory) ((ActivityComponent) injector).componentRefProvider.get();
        }
    }
}
