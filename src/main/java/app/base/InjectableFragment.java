package app.base;

import app.di.ActivityComponent;
import app.di.AppComponent;
import app.player.ui.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base fragment that wraps its context for Hilt and injects its dependencies on first attach.
 */
public abstract class InjectableFragment extends BaseFragment implements K6.b_2 {
    /**
     * volatile lets a thread that skips the lock see a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextChecked;

    public InjectableFragment() {
        super(2131558494);
    }

    @Override
    public final LayoutInflater D(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.D(savedInstanceState);
        // Views inflated for this fragment get the wrapped context rather than the bare one.
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object a() {
        // Checked again under the lock so only one manager is ever created per fragment.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void createComponentContext() {
        // The wrapper is created once and reused on later calls.
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.i(), this);
            contextChecked = V4.a0_2.F(super.i());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.d_2.z(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context i() {
        // Returns null only while there is no base context and the check has not run; after that
        // the wrapper is always returned.
        if (super.i() == null && !contextChecked) {
            return null;
        }
        createComponentContext();
        return componentContext;
    }

    @Override
    public void w(Activity activity) {
        super.w(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
        // Attaching again to a different activity fails this check, so an instance must not
        // outlive its activity.
        C3.a_2.W(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        createComponentContext();
        // Whichever of w and x runs first does the injection; the flag keeps the other from
        // repeating it.
        if (!injected) {
            injected = true;
            NewEpisodesFragmentInjector component = (NewEpisodesFragmentInjector) a();
            NewEpisodesFragment injectableFragment = (NewEpisodesFragment) this;
            injectableFragment.screensRouter = AppComponent.createPlayerController(((ActivityComponent) component).component);
        }
    }

    @Override
    public void x(Context context) {
        super.x(context);
        createComponentContext();
        // Same guard as in w, for the other attach path.
        if (!injected) {
            injected = true;
            NewEpisodesFragmentInjector component = (NewEpisodesFragmentInjector) a();
            NewEpisodesFragment injectableFragment = (NewEpisodesFragment) this;
            injectableFragment.screensRouter = AppComponent.createPlayerController(((ActivityComponent) component).component);
        }
    }
}
