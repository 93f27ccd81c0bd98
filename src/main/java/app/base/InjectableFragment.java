/*
 * Supplies a fragment with a Hilt-aware context and injects its one dependency on first attach.
 * Both onAttach overloads build a context wrapper once through createComponentContext, then call
 * inject, which lazily creates the component manager through generatedComponent and reads the
 * activity component from it. getContext and onGetLayoutInflater hand out that wrapper, so callers
 * and inflated views see it rather than the bare host context.
 */
package app.base;

import app.di.AppComponent;
import app.player.ui.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import hilt.HiltComponentManager;

/**
 * Base fragment that wraps its context for Hilt and injects its dependencies on first attach.
 */
public abstract class InjectableFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Created lazily under componentManagerLock with a check before and inside the lock, and
     * volatile so a thread that sees it non-null sees a fully built manager.
     */
    public volatile HiltComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public ContextWrapper componentContext;
    public boolean contextChecked;

    public InjectableFragment() {
        super(2131558494);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(HiltComponentManager.contextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new HiltComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void createComponentContext() {
        if (componentContext == null) {
            componentContext = HiltComponentManager.contextWrapper(super.getContext(), this);
            contextChecked = HiltComponentManager.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's view-model factory over the app's view-model component (ScreenModuleF0).
        return com.bumptech.glide.d_2.z(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach, with the flag false, this returns null rather than wrapping a missing
        // context; otherwise the one wrapper is returned on every call.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        createComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A wrapper left from an earlier attach must belong to this same activity, so reattaching
        // to another activity fails here.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || HiltComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        createComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        createComponentContext();
        inject();
    }

    // Whichever onAttach runs first does the injection; the flag keeps the other from repeating it.
    private void inject() {
        if (!injected) {
            injected = true;
            // The cast needs an ActivityComponent, and the instance must be a NewEpisodesFragment,
            // whose screensRouter gets a controller built from the shared appComponent.
            AppComponent component = ((app.di.ActivityComponent) generatedComponent()).appComponent;
            NewEpisodesFragment injectableFragment = (NewEpisodesFragment) this;
            injectableFragment.screensRouter = AppComponent.createPlayerController(component);
        }
    }
}
