/*
 * Base dialog fragment that joins the Hilt dependency graph: it lazily builds a component holder,
 * wraps the host context so inflation and lookups go through the graph, and injects the list name
 * dialog's dependency when attached. Either onAttach overload first creates the context wrapper
 * and then injects, and each of those steps runs at most once per instance. The layout resource
 * given to the superclass constructor fixes what the dialog inflates.
 */
package app.screen;

import hilt.HiltComponentManager;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import app.player.ui.BaseDialogFragment;
import app.dash.manifest.SwitchingProvider;
import app.di.ActivityComponent;
import app.di.ListNameModule;
import app.di.ListNameRepositoryFactory;

import com.google.android.gms.internal.measurement.i1_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


public abstract class HiltFragment extends BaseDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built holder
     * to other threads.
     */
    public volatile HiltComponentManager componentHolder;
    public final Object componentLock = new Object(); // Used for synchronization
    /**
     * Set together with the wrapper; when false, getContext returns null while the fragment has no
     * host context.
     */
    public boolean componentNeedsContext;
    public boolean injected = false;
    public ContextWrapper componentManager;

    public HiltFragment() {
        super(2131558474);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                // The second check inside the lock stops two threads that both saw null from
                // creating two holders.
                if (this.componentHolder == null) {
                    this.componentHolder = new HiltComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    public final void ensureComponentManager() {
        // Created only once; later calls keep the first wrapper, which onAttach(Activity) compares
        // with the new activity.
        if (this.componentManager == null) {
            this.componentManager = HiltComponentManager.contextWrapper(super.getContext(), this);
            this.componentNeedsContext = HiltComponentManager.isContextFixDisabled(super.getContext());
        }
    }

    // Supplies the fragment's dependencies from the component, only once
    public final void injectIfNeeded() {
        if (!this.injected) {
            // Set before building, so a second attach through either onAttach overload skips
            // injection.
            this.injected = true;
            MangaRowMapper component = (MangaRowMapper) this.generatedComponent();
            // This cast throws ClassCastException unless the runtime instance is a
            // ListNameDialogFragment.
            ListNameDialogFragment fragment = (ListNameDialogFragment) this;
            // (AppComponentImpl is the activity component. The holder ScreenViewModelFactory case 6 reads:
            // its module, ListsRepository (id 6), and a SwitchingProvider over its repository factory,
            // ListsDaoAdapter over ListsDao (id 22).)
            ActivityComponent appComponent = (ActivityComponent) component;
            fragment.listNameDependency = new i1_2((ListNameModule) appComponent.providerJ.get(), new SwitchingProvider((ListNameRepositoryFactory) appComponent.providerZ.get()));
        }
    }

    @Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.d_2.z(this, super.getDefaultViewModelProviderFactory());
    }

    @Override public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the wrapped context, so they resolve through the same component as
        // the fragment.
        return inflater.cloneInContext(HiltComponentManager.contextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.componentNeedsContext) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // Throws if an earlier wrapper belongs to a different activity, which happens when a
        // retained fragment is attached again.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || HiltComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        this.injectIfNeeded();
    }
}
