/*
 * Serves as the base for a fragment that builds its own Hilt component and injects itself when
 * attached. The component manager is created lazily under a lock. The context wrapper is made once
 * from the host context; getContext returns it and it is used to clone the layout inflater, so
 * inflated views get the wrapped context. Attaching runs initComponentContext and then
 * injectIfNeeded, and both return at once after their first run, which keeps repeated attach
 * callbacks harmless.
 */
package app.download;

import app.di.ActivityComponent;
import app.di.AppComponent;
import app.player.ui.BaseFragment;
import app.titles.TitleScreenDeps;
import hilt.HiltComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ru.bramemex.aniblast.R;

public abstract class InjectableFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;

    /**
     * Set once from HiltComponentManager.isContextFixDisabled; when true, getContext keeps
     * returning the wrapper after the host context is gone.
     */
    public boolean contextInjected;
    /**
     * Declared volatile so that the unsynchronised first check in generatedComponent sees a
     * manager published by another thread.
     */
    public volatile HiltComponentManager componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableFragment() {
        super(R.layout.fragment_title_page);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                HiltComponentManager.contextWrapper(
                        inflater,
                        this
                )
        );
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the outer test avoids taking the lock once the manager exists, and the
        // inner one stops two threads that both passed the outer test from each creating a
        // manager.
        if (componentManager == null) {
            final Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new HiltComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        // The wrapper is built only once, and later calls keep the first one even if the host
        // context changes, which onAttach(Activity) checks against.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = HiltComponentManager.contextWrapper(context, this);
            contextInjected = HiltComponentManager.isContextFixDisabled(super.getContext());
        }
    }

    // Fills the fragment's dependencies from the generated component, once.
    public final void injectIfNeeded() {
        // injected is set before any work, so repeated attach calls never inject twice. The casts
        // require this to be a TitlePageFragment whose component is the ActivityComponent.
        // (The fragment reads the navigator as screensRouter and its view model's deps as
        // viewModelFactory; di.TitleService and the DependencyHolder of the title services stand
        // nowhere, so the deps hold the activity component that TitlePageViewModelFactory builds
        // the page's store from.)
        if (!injected) {
            injected = true;
            ActivityComponent component = (ActivityComponent) generatedComponent();
            TitlePageFragment fragment = (TitlePageFragment) this;
            fragment.screensRouter = AppComponent.createPlayerController(component.appComponent);
            fragment.viewModelFactory = new TitleScreenDeps(component);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.d_2.z(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach, both tests fail and null is returned, as for a fragment with no host.
        if (super.getContext() != null || contextInjected) {
            initComponentContext();
            return componentContext;
        }
        return null;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A wrapper made for one activity must not be reused with another, so a fragment
        // re-attached to a different activity fails this check.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || HiltComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        initComponentContext();
        injectIfNeeded();
    }
}
