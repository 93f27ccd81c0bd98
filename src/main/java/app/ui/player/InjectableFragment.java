package app.ui.player;


import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di.AppComponent;
import app.binding.SourceBinding;
import app.di.ActivityComponent;
import app.di.ListsManageActionsFactory;
import app.di.ListsManageFactory;
import app.di.FooterFactory;
import app.di.ItemFactory;
import app.factories.FactoryPair;
import app.player.ui.BaseFragment;
import android.content.ContextWrapper;
import hilt.HiltComponentManager;

import androidx.lifecycle.ViewModelProvider;

/**
 * Sets up its own component manager and fills the ListsManageFragment fields the first time the
 * fragment is attached.
 */
public abstract class InjectableFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public ContextWrapper componentManager;
    public boolean isHiltContext;
    public volatile HiltComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableFragment() {
        super(2131558492);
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
            // The generated injector is implemented by the fragment component, which fills the fields directly
            // (the activity component)
            ActivityComponent component = (ActivityComponent) generatedComponent();
            // This cast assumes the concrete class is ListsManageFragment; any other subclass
            // throws ClassCastException here.
            ListsManageFragment fragment = (ListsManageFragment) this;
            fragment.screensRouter = AppComponent.createPlayerController(component.appComponent);
            // The holder ScreenViewModelFactory case 7 reads: the actions factory (ListsFactory, id 56) and
            // the binding (EventFilter) of the factory, source factory and module (HeaderFactory,
            // ItemFactory, FooterFactory: ids 57, 58, 37).
            fragment.inputHelper = new FactoryPair((ListsManageActionsFactory) component.providerH0.get(),
                    new SourceBinding((ListsManageFactory) component.providerI0.get(),
                            (ItemFactory) component.itemFactoryProvider.get(),
                            (FooterFactory) component.footerFactoryProvider.get()));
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
