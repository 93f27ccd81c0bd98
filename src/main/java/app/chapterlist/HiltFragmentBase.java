/*
 * Hooks the chapter list dialog into Hilt: it wraps its context in a component-aware wrapper,
 * builds the component lazily, and fills the fragment's factory and dispatcher fields once on
 * attach. Both onAttach overloads run ensureComponentContext before injectIfNeeded, so the wrapper
 * exists before injection reads the component. getContext and the layout inflater both hand out
 * the wrapper, so lookups and inflated views see the Hilt context. View creation and cancel are
 * forwarded to the two abstract hooks.
 */
package app.chapterlist;

import hilt.HiltComponentManager;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.ViewModelProvider;

import app.core.TaggedHolder2;
import app.di.ActivityComponent;
import app.di.ComponentRefO;
import app.di.ComponentRefT;
import app.di.EmptyHolderP0;
import app.config.RequestConfig; // (app.requests.RequestConfig)
import com.google.android.gms.internal.measurement.i1_2;
import app.player.ui.PlayerDialogFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


public abstract class HiltFragmentBase extends PlayerDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Set in the same step as the wrapper, from the base context of that moment, and not changed
     * afterwards.
     */
    public boolean isContextSet;
    /**
     * volatile so the unlocked first null check in generatedComponent sees a manager that another
     * thread fully built.
     */
    public volatile HiltComponentManager componentManager;

    /**
     * Shared lock for the second check, so two threads can't each build a manager.
     */
    public final Object componentLock = new Object();
    /**
     * Stops a repeated onAttach from replacing the injected fields.
     */
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloned, so the parent's inflater is left as is while inflation here uses the context
        // built from it and this fragment.
        return inflater.cloneInContext(HiltComponentManager.contextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                // Checked again under the lock because another thread may have built the manager
                // between the first check and acquiring the lock.
                if (componentManager == null) {
                    componentManager = new HiltComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureComponentContext() {
        // Built only once. Later calls keep the first wrapper even if super.getContext() changes.
        if (componentContext == null) {
            Context base = super.getContext();
            componentContext =
                    HiltComponentManager.contextWrapper(base, this);
            isContextSet =
                    HiltComponentManager.isContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // Set before the component work, so if that throws, later attaches do not retry
            // injection.
            injected = true;
            GeneratedComponent componentComponent = (GeneratedComponent) generatedComponent();
            // The cast means only a ChapterListFragment may extend this base; any other subclass
            // throws ClassCastException on first attach.
            ChapterListFragment chapterListFragment = (ChapterListFragment) this;
            ActivityComponent activityC = (ActivityComponent) componentComponent;
            // (EmptyHolder, RequestHolder and TagHolder are the activity component's EmptyHolderP0,
            // ComponentRefO and ComponentRefT, ids 4, 43 and 2)
            chapterListFragment.viewModelAssistedFactory = new i1_2(
                    (EmptyHolderP0) activityC.emptyHolderProvider.get(),
                    new TaggedHolder2(
                            new RequestConfig((ComponentRefO) activityC.requestHolderProvider.get()),
                            (ComponentRefT) activityC.tagHolderProvider.get()));
            // (X9.a_2 is the app's DownloadDispatcher)
            chapterListFragment.downloadDispatcher = (app.download.DownloadDispatcher)
                    activityC.singletonComponent.dispatcherProvider.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.d_2.z(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Null only before any wrapper exists. Once isContextSet is true, the wrapper is returned
        // even when super.getContext() is null.
        if (super.getContext() == null && !isContextSet) {
            // Before attach, with no base context and the flag unset, callers get null rather than
            // a wrapper around nothing.
            return null;
        } else {
            // A no-op once the wrapper exists, so every later call returns the same instance.
            ensureComponentContext();
            return componentContext;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = componentContext;
        // The first attach always passes because the wrapper is still null; a later attach to a
        // different activity throws IllegalStateException here.
        dagger.hilt.internal.Preconditions.checkState(
                hiltContextWrapper == null || HiltComponentManager.findActivity(hiltContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    /** The sheet's view, built by the subclass's two-argument onCreateView (as the character sheet's base). */
    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    /** A cancel (back or a tap outside) is handed to the subclass. */
    public abstract void onBackPressed();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The subclass hook never receives savedInstanceState.
        return onCreateView(inflater, container);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // super.onCancel runs first, then the subclass reacts to the cancel.
        onBackPressed();
    }
}
