/*
 * Hooks the download selection dialog into Hilt injection. On attach it wraps the host context
 * once and then injects once: the component is cast to the injector and the activity component,
 * and three providers fill the subclass's eventHandler. getContext and the inflater hand out the
 * wrapped context, and the component manager is built lazily under a lock.
 */
package app.fragments;

import hilt.HiltComponentManager;

import app.component.GeneratedComponentSource;

import app.di.ActivityComponent;
import app.di.HolderP;
import app.di.HolderQ;
import app.di.HolderR;
import app.core.TaggedHolder;
import app.core.TaggedHolder2;
import app.dash.manifest.SwitchingProvider;
import app.player.ui.BaseDialogFragment;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltBaseFragment extends BaseDialogFragment implements GeneratedComponentSource {
    public ContextWrapper componentManager;
    public volatile HiltComponentManager generatedComponent;
    public boolean injected = false;
    public final Object componentLock = new Object();
    public boolean useParentContext;

    public HiltBaseFragment() {
        // Passes a layout resource ID to the base dialog fragment.
        super(2131558471);
    }

    @Override
    public final Object getComponent() {
        // Double-checked locking: the volatile read skips the lock once the field is set, and the
        // recheck under componentLock stops two threads from each building a manager.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new HiltComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = HiltComponentManager.contextWrapper(super.getContext(), this);
            this.useParentContext = HiltComponentManager.isContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        // The flag is set before injecting, so a repeat attach on the same instance never injects
        // twice.
        if (this.injected) {
            return;
        }
        this.injected = true;
        FragmentInjector fragmentInjector = (FragmentInjector) getComponent();
        // Precondition: the concrete instance must be a DownloadSelectionFragment, or this cast
        // throws ClassCastException.
        DownloadSelectionFragment downloadSelectionFragment = (DownloadSelectionFragment) this;
        ActivityComponent activityComponent = (ActivityComponent) fragmentInjector;
        // The view model's holders (providerQ/R/S: DownloadSelectionFactory's).
        downloadSelectionFragment.eventHandler = new TaggedHolder2((HolderP) activityComponent.providerQ.get(), new TaggedHolder(new SwitchingProvider((HolderQ) activityComponent.providerR.get()), (HolderR) activityComponent.providerS.get()));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.d_2.z(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Without a host context this returns null unless useParentContext is set. Otherwise the
        // wrapper is built once and then reused.
        if (super.getContext() == null && !this.useParentContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        // (the decompiled code set Fragment's package-private mCalled here, which is what super does)
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.componentManager;
        // An existing wrapper must resolve to this same activity. Attaching to a different one
        // fails checkState with this message.
        dagger.hilt.internal.Preconditions.checkState(hiltContextWrapper == null || HiltComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a wrapped context, so views inflated for this fragment see
        // the wrapper and not the plain context.
        return onGetLayoutInflater.cloneInContext(HiltComponentManager.contextWrapper(onGetLayoutInflater, this));
    }
}
