/*
 * Base of the favourites fragment that ties Hilt injection to the fragment lifecycle. On attach it
 * wraps the host context once, then takes the application component from the lazily built
 * component and fills the router and filter-store fields. Later inflaters and getContext calls use
 * that same wrapper. injectIfNeeded casts this to BookmarkFragment, so any other subclass would
 * fail with a ClassCastException.
 */
package app.favorites;


import app.di.AppComponent;


import android.content.ContextWrapper;

import hilt.HiltComponentManager;



import app.player.ui.BaseFragment;

import app.filters.FavoriteFiltersStore;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class InjectableFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean contextWrapperAttached;
    public volatile HiltComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean componentInjected = false;

    public InjectableFragment() {
        super(2131558487);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater value = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a context wrapper, so views inflated through it get the
        // wrapped context instead of the plain host one.
        return value.cloneInContext(HiltComponentManager.contextWrapper(value, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside it stops two threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new HiltComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // The wrapper is built once. Later attaches keep the first wrapper, and onAttach(Activity)
        // checks that it still belongs to the same activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = HiltComponentManager.contextWrapper(super.getContext(), this);
            this.contextWrapperAttached = HiltComponentManager.isContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        // The flag is set before the fields are filled, so a second onAttach never injects again,
        // even if the lookup below throws.
        if (!this.componentInjected) {
            this.componentInjected = true;
            // (the decompiled StatsCollector of a() is the activity component)
            AppComponent d = ((app.di.ActivityComponent) generatedComponent()).appComponent;
            BookmarkFragment bookmarkFragment = (BookmarkFragment) this;
            bookmarkFragment.screensRouter = AppComponent.createPlayerController(d);
            bookmarkFragment.router = (FavoriteFiltersStore) d.favoriteFiltersStoreProvider.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.d_2.z(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach, with no base context and the flag unset, this returns null instead of
        // building a wrapper over a null context.
        if (super.getContext() == null && !this.contextWrapperAttached) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || HiltComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }
}
