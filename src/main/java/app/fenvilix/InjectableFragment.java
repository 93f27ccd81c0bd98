/*
 * Injection base that StoriesFragment builds on. It wraps the fragment's context and layout
 * inflater in a HiltComponentManager context and creates the component holder lazily under a lock.
 * On the first attach it reads the app component from the activity component and assigns a player
 * controller to the fragment's router. The injected flag makes injection run at most once per
 * instance, whichever onAttach overload runs first.
 */
package app.fenvilix;

import app.di.AppComponent;
import app.player.ui.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import hilt.HiltComponentManager;

public abstract class InjectableFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Context wrapper created once by ensureComponentManager and returned by getContext.
     */
    public ContextWrapper componentManager;
    /**
     * Result of HiltComponentManager.isContextFixDisabled for the base context. While the base
     * context is null, getContext still returns a wrapper only if this is true.
     */
    public boolean contextReady;
    /**
     * Volatile, so a thread that sees it non-null in the unlocked check of generatedComponent also
     * sees it fully built.
     */
    public volatile HiltComponentManager componentHolder;
    public final Object lock = new Object();
    public boolean injected = false;

    public InjectableFragment() {
        super(2131558733);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the component-manager context instead of the
        // plain one.
        return inflater.cloneInContext(HiltComponentManager.contextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: once the holder exists, the unlocked test skips the lock. The second
        // test under the lock keeps two threads from each creating a holder.
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new HiltComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    public final void ensureComponentManager() {
        // Runs only once, so later calls keep the first wrapper even if the base context changes.
        if (this.componentManager == null) {
            this.componentManager = HiltComponentManager.contextWrapper(super.getContext(), this);
            this.contextReady = HiltComponentManager.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.d_2.z(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, and null is returned then unless contextReady is
        // set.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.componentManager;
        // An attach to an activity other than the one the existing wrapper belongs to fails this
        // check and throws.
        dagger.hilt.internal.Preconditions.checkState(hiltContextWrapper == null || HiltComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The guard stops a second onAttach call from injecting again. The cast requires the
        // concrete subclass to be StoriesFragment.
        if (!this.injected) {
            this.injected = true;
            AppComponent component = ((app.di.ActivityComponent) generatedComponent()).appComponent;
            ((StoriesFragment) this).router = AppComponent.createPlayerController(component);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The same one-time injection as the Activity overload; whichever overload runs first does
        // the work.
        if (!this.injected) {
            this.injected = true;
            AppComponent component = ((app.di.ActivityComponent) generatedComponent()).appComponent;
            ((StoriesFragment) this).router = AppComponent.createPlayerController(component);
        }
    }
}
