package app.site;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.ViewModelFactories;
import com.google.android.gms.internal.measurement.SiteStorageBundle;

import components.GeneratedComponentSource;

import contextfix.GetContextFix;

import di.AppModule;
import di.SingletonComponentImpl;
import di.SiteRepository;
import di.SiteSettings;
import di.SiteStorage;

import hilt.HiltComponentManager;
import app.blast.HiltContextWrapper;

import siteadapters.SiteStorageAdapter;

import sitelist.SiteListController;

import app.player.ui.BaseFragment;

import utils.CommonUtils;

/**
 * Wires a fragment to its injected component. Subclasses must be SiteFragment, because inject
 * casts this to it on attach.
 */
public abstract class HiltFragment extends BaseFragment implements GeneratedComponentSource {
    public HiltContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public volatile HiltComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HiltFragment() {
        super(2131558488);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Every inflated view receives a context that wraps this fragment rather than the bare
        // inflater context.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets the unlocked read skip the lock once the
        // manager is set. The second check inside stops two threads from each creating a manager.
        if (componentManager == null) {
            Object lock;
            lock = this.componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new HiltComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // Built once; later calls keep the first wrapper and the first fix flag.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new HiltContextWrapper(context, this);
            disableGetContextFix = GetContextFix.isDisabled(super.getContext());
        }
    }

    public final void inject() {
        // The flag is set before any lookup, so a second attach skips injection, and a cast that
        // throws is not retried.
        if (!injected) {
            injected = true;
            SiteFragmentComponent component = (SiteFragmentComponent) generatedComponent();
            SiteFragment fragment = (SiteFragment) this;
            SingletonComponentImpl singletonComponent = (SingletonComponentImpl) component;
            fragment.preferences = AppModule.providePreferences(singletonComponent.applicationContextModule);
            fragment.controller = new SiteListController((SiteRepository) singletonComponent.siteRepositoryProvider.get(), new SiteStorageBundle(new SiteStorageAdapter((SiteStorage) singletonComponent.siteStorageProvider.get()), (SiteSettings) singletonComponent.siteSettingsProvider.get()));
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null unless the fix is disabled. Otherwise callers always get
        // the wrapper, never the raw context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        // Marks the super call as made without running the base Activity overload.
        mCalled = true;
        HiltContextWrapper wrapper = this.contextWrapper;
        // Throws if the fragment is attached again to an activity other than the one its wrapper
        // was built from.
        CommonUtils.checkState(wrapper == null || HiltComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
