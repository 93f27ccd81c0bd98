package app.ui.player;

import V4.a0_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di.AppComponent;
import app.di.FooterFactory;
import app.flows.FragmentComponent;
import app.di.HeaderFactory;
import app.di.ItemFactory;
import app.di.ListsFactory;
import app.factories.FactoryPair;
import app.filters.EventFilter;
import app.player.ui.BaseFragment;

import app.view2.b0_2;

/**
 * Sets up its own component manager and fills the ListsManageFragment fields the first time the
 * fragment is attached.
 */
public abstract class InjectableFragment extends BaseFragment implements K6.b_2 {

    public I6.l_2 componentManager;
    public boolean isHiltContext;
    public volatile I6.g_2 generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableFragment() {
        super(2131558492);
    }

    @Override
    public final LayoutInflater D(Bundle savedInstanceState) {
        LayoutInflater inflater = super.D(savedInstanceState);
        return inflater.cloneInContext(new I6.l_2(inflater, this));
    }

    @Override
    public final Object a() {
        // Double-checked locking: the field is volatile and creation happens under componentLock,
        // so only one I6.g_2 is ever built; the outer check skips the lock once it exists.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new I6.g_2(this);
                }
            }
        }
        return generatedComponentManager.a();
    }

    public final void initComponentManager() {
        // The wrapper is created once, and isHiltContext is read from the same context at that
        // moment and never read again.
        if (componentManager == null) {
            componentManager = new I6.l_2(super.i(), this);
            isHiltContext = a0_2.F(super.i());
        }
    }

    public final void inject() {
        // The flag is set first because both w and x call inject, and a second pass would build
        // fresh factory instances.
        if (!injected) {
            injected = true;
            // The generated injector is implemented by the fragment component, which fills the fields directly
            ListsManageFragment_GeneratedInjector injector = (ListsManageFragment_GeneratedInjector) a();
            // This cast assumes the concrete class is ListsManageFragment; any other subclass
            // throws ClassCastException here.
            ListsManageFragment fragment = (ListsManageFragment) this;
            FragmentComponent component = (FragmentComponent) injector;
            fragment.dependency = AppComponent.provideDependency(component.appComponent);
            fragment.factoryPair = new FactoryPair((ListsFactory) component.listsFactoryProvider.get(),
                    new EventFilter((HeaderFactory) component.headerFactoryProvider.get(),
                            (ItemFactory) component.itemFactoryProvider.get(),
                            (FooterFactory) component.footerFactoryProvider.get()));
        }
    }

    @Override
    public final b0_2 getDefaultViewModelProviderFactory() {
        return com.bumptech.glide.d_2.z(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context i() {
        // Before attach there is no parent context, so this returns null unless isHiltContext was
        // already set.
        if (super.i() == null && !isHiltContext) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final void w(Activity activity) {
        F = true;
        I6.l_2 wrapper = componentManager;
        C3.a_2.W(
                wrapper == null || I6.g_2.c(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        inject();
    }

    @Override
    public final void x(Context context) {
        super.x(context);
        initComponentManager();
        inject();
    }
}
