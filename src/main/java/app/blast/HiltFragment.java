/*
 * Fragment base that lazily builds a Hilt component, wraps its context and fills the fields of
 * BlastFragment on attach. Either onAttach overload first creates the wrapped context through
 * ensureComponentManager and then calls inject, which reads the component from generatedComponent.
 * getContext and onGetLayoutInflater hand out that wrapped context, so views and callers see the
 * component-aware context rather than the raw one. inject casts this to BlastFragment, so it only
 * works when the runtime instance is that subclass.
 */
package app.blast;

import app.di.ActivityComponent;
import app.di.AppComponent;
import app.di.ComponentRefH;
import app.di.ComponentRefT;
import app.di.HolderW;

import app.core.TaggedHolder2;

import app.request.RequestConfig;
import com.google.android.gms.internal.measurement.i1_2;

import hilt.HiltComponentManager;
import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.player.ui.BaseFragment;

public abstract class HiltFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Wrapped context created once by ensureComponentManager and returned by getContext from then
     * on.
     */
    public ContextWrapper componentManager;
    public boolean contextCreated;
    /**
     * Volatile so that the double-checked locking in generatedComponent never exposes a half-built
     * manager to another thread.
     */
    public volatile HiltComponentManager generatedComponent;
    public final Object componentLock;
    /**
     * Guards inject against running twice when onAttach is called again.
     */
    public boolean injected;

    public HiltFragment() {
        super(2131558486);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with the wrapped context so that views inflated by this fragment
        // receive it instead of the base context.
        return layoutInflater.cloneInContext(HiltComponentManager.contextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unsynchronised null test skips the lock after the first
        // call, and the second test inside the lock stops two threads from each building a
        // manager.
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
            // Stores the result of isContextFixDisabled; getContext reads it to decide whether to
            // return null before the fragment is attached.
            this.contextCreated = HiltComponentManager.isContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before the component is fetched, so a nested or repeated attach cannot
        // inject a second time.
        this.injected = true;
        Object injector = generatedComponent();
        BlastFragment blastFragment = (BlastFragment) this;
        ActivityComponent activityComponent = (ActivityComponent) injector;
        // Both fields come from the activity component: screensRouter from its app component, and
        // measurement from providers D, E and F wrapped in RequestConfig and TaggedHolder2.
        blastFragment.screensRouter = AppComponent.createPlayerController(activityComponent.appComponent);
        blastFragment.measurement = new i1_2((HolderW) activityComponent.providerD.get(), new TaggedHolder2(new RequestConfig((ComponentRefH) activityComponent.providerE.get()), (ComponentRefT) activityComponent.providerF.get()));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.d_2.z(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no base context yet and the flag false, null is returned instead of building a
        // wrapper around a null context.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // The check passes on a first attach, when no wrapper exists yet, or when the wrapper
        // still points to the same activity; reattaching to a different activity fails here.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || HiltComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }
}
