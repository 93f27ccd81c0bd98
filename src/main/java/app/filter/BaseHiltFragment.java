/*
 * Gives the title-type filter sheet its dependency wiring. It lazily builds a
 * HiltComponentManager, wraps the fragment's context and layout inflater through it, and on the
 * first attach casts itself to TitleTypeSheetFragment and stores the ActivityComponent's
 * appComponent in filterRepository. The view is built by the subclass's two-argument onCreateView,
 * and a dialog cancel is routed to its onBackPressed. getContext and both onAttach overloads share
 * contextWrapper, which is set once and then reused.
 */
package app.filter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.ViewModelFactories;



import hilt.HiltComponentManager;
import android.content.ContextWrapper;

import app.player.ui.PlayerDialogFragment;
import app.di.ActivityComponent;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import kotlinx.coroutines.flow.Flow;


public abstract class BaseHiltFragment extends PlayerDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Built once by initializeComponentContext and returned by getContext from then on.
     */
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
     * has fully built.
     */
    public volatile HiltComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so whichever onAttach overload runs first does the injection and any
     * later attach skips it.
     */
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the Hilt-wrapped context instead of the host's plain one.
        return inflater.cloneInContext(HiltComponentManager.contextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            Object lock;
            lock = this.componentManagerLock;
            synchronized (lock) {
                // Checked again under the lock so two threads reaching a null manager at once
                // still create only one.
                if (componentManager == null) {
                    componentManager = new HiltComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // Only the first call, while contextWrapper is null, builds the wrapper; later calls keep
        // it even if super.getContext() has changed since.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = HiltComponentManager.contextWrapper(context, this);
            disableGetContextFix = HiltComponentManager.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no host context and the fix not disabled, null is returned; otherwise the wrapper
        // is built or reused.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Fails when a wrapper from an earlier attach belongs to a different activity; on a first
        // attach the wrapper is null and the check passes.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || HiltComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // (the component is the ActivityComponent; its AppComponent is the owner of the
            // sheet's view model, ScreenViewModelFactory case 9, as for the other screens)
            ActivityComponent component = (ActivityComponent) generatedComponent();
            ((TitleTypeSheetFragment) this).filterRepository = component.appComponent;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, no same-activity check is made before the wrapper is
        // prepared.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // (the component is the ActivityComponent; its AppComponent is the owner of the
            // sheet's view model, ScreenViewModelFactory case 9, as for the other screens)
            ActivityComponent component = (ActivityComponent) generatedComponent();
            ((TitleTypeSheetFragment) this).filterRepository = component.appComponent;
        }
    }

    /** The sheet's view, built by the subclass's two-argument onCreateView (as the chapter list's base). */
    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    /** A cancel (back or a tap outside) is handed to the subclass. */
    public abstract void onBackPressed();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // savedInstanceState is dropped, so subclasses build their view from the inflater and
        // container only.
        return onCreateView(inflater, container);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Runs after super, so the dialog's own cancel handling has happened before the subclass
        // reacts.
        onBackPressed();
    }

    /** Collects the flow while the view is started (the player dialog's collectState). */
    public final void collectFlow(Flow flow) {
        collectState(flow);
    }
}
