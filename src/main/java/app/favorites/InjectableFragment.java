package app.favorites;

import V4.a0_2;

import app.di.AppComponent;

import app.di.ActivityComponent;

import I6.l_2;

import I6.g_2;

import C3.a_2;

import K6.b_2;

import app.player.ui.BaseFragment;

import app.filters.FavoriteFiltersStore;

import app.view2.b0_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class InjectableFragment extends BaseFragment implements b_2 {
    public l_2 contextWrapper;
    public boolean contextWrapperAttached;
    public volatile g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean componentInjected = false;

    public InjectableFragment() {
        super(2131558487);
    }

    @Override
    public final LayoutInflater D(Bundle savedInstanceState) {
        // The inflater is cloned onto a context wrapper tied to this fragment.
        LayoutInflater value = super.D(savedInstanceState);
        return value.cloneInContext(new l_2(value, this));
    }

    @Override
    public final Object a() {
        // Double-checked lock: the volatile field plus componentLock ensure a single component
        // manager, even with concurrent callers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new g_2(this);
                }
            }
        }
        return this.componentManager.a();
    }

    /**
     * The wrapper is made once; later calls keep the first context.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new l_2(super.i(), this);
            this.contextWrapperAttached = a0_2.F(super.i());
        }
    }

    public final void injectIfNeeded() {
        // The flag is set before injecting, so a later attach never injects again, even if the
        // first attempt threw.
        if (!this.componentInjected) {
            this.componentInjected = true;
            StatsCollector statsCollector = (StatsCollector) a();
            AppComponent d = ((ActivityComponent) statsCollector).appComponent;
            // Valid only when this instance is a BookmarkFragment; any other subclass fails the
            // cast.
            BookmarkFragment bookmarkFragment = (BookmarkFragment) this;
            bookmarkFragment.screensRouter = AppComponent.createPlayerController(d);
            bookmarkFragment.router = (FavoriteFiltersStore) d.favoriteFiltersStoreProvider.get();
        }
    }

    @Override
    public final b0_2 getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.d_2.z(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context i() {
        // Returns null while there is no base context and the wrapper was never attached.
        if (super.i() == null && !this.contextWrapperAttached) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void w(Activity activity) {
        this.F = true;
        l_2 contextWrapper = this.contextWrapper;
        // Attaching to an activity other than the one already wrapped fails this check.
        a_2.W(contextWrapper == null || g_2.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final void x(Context context) {
        super.x(context);
        initContextWrapper();
        injectIfNeeded();
    }
}
