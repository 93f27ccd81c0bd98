package favoritelist;


import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di.AppComponent;
import app.player.ui.BaseFragment;
import android.content.ContextWrapper;
import hilt.HiltComponentManager;

import androidx.lifecycle.ViewModelProvider;

/**
 * The favourites page's Hilt base (FavoriteListFragment's superclass, which stood nowhere; written
 * like app.ui.player.InjectableFragment): the layout fragment_title_favorite_list, its own component
 * manager, and the FavoriteListFragment fields filled the first time the fragment is attached.
 */
public abstract class BaseFavoriteListFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public ContextWrapper componentManager;
    public boolean isHiltContext;
    public volatile HiltComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseFavoriteListFragment() {
        super(2131558469);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(HiltComponentManager.contextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the field is volatile and creation happens under componentLock,
        // so only one HiltComponentManager is ever built; the outer check skips the lock once it exists.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new HiltComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    public final void initComponentManager() {
        // The wrapper is created once, and isHiltContext is read from the same context at that
        // moment and never read again.
        if (componentManager == null) {
            componentManager = HiltComponentManager.contextWrapper(super.getContext(), this);
            isHiltContext = HiltComponentManager.isContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // The flag is set first because both onAttach overloads call inject, and a second pass would build
        // fresh factory instances.
        if (!injected) {
            injected = true;
            // The screen's navigator from the AppComponent; the owner of its view model's bindings
            // (app.ui.factories.ScreenViewModelFactory type 0): the assisted factory (id 20) and the
            // source and store factories (ids 22 and 23) in the holders the case reads, in the order the
            // activity component numbers them (the actions, 21, come with 20).
            FavoriteListFragment fragment = (FavoriteListFragment) this;
            app.di.ActivityComponent activityComponent = (app.di.ActivityComponent) generatedComponent();
            AppComponent appComponent = activityComponent.appComponent;
            fragment.screensRouter = AppComponent.createPlayerController(appComponent);
            fragment.setDependency(new app.ui.factories.StyledTextBuilder((app.di.HolderV) activityComponent.providerY.get(),
                    new app.core.TaggedHolder(new app.dash.manifest.SwitchingProvider((app.di.HolderX) activityComponent.providerZ.get()),
                            (app.di.HolderY) activityComponent.providerAa.get())));
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.d_2.z(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach there is no parent context, so this returns null unless isHiltContext was
        // already set.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentManager;
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || HiltComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        inject();
    }
}
