/*
 * Holds the providers that live for the ActivityRetainedComponent scope. Each field wraps a
 * SwitchingProvider id in DoubleCheck, so every field hands out one shared instance for the scope,
 * while dispatcherProvider reuses the app component's provider as it is. createStorage builds the
 * pair of context holders that SwitchingProvider case 7 passes to PlayerSetup.
 */
package app.di;

import android.content.Context;

import app.context.AppContextHolder;
import app.core.TaggedHolder;
import app.entrypoints.CacheBindings;
import app.entrypoints.NetworkBindings;
// import app.retained.ContextBindings; (Hilt's own marker of this component, ActivityRetainedComponent)
import dagger.hilt.android.components.ActivityRetainedComponent;
import app.media.Checks;
import ui.fragment.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class SingletonComponent implements ActivityRetainedComponent, CacheBindings, NetworkBindings, GeneratedComponent {
    /**
     * This is a self-reference under the name that readers of this component look it up by.
     */
    public final SingletonComponent singletonComponent = this;

    public final AppComponent component;

    public final Provider configHolderProvider;

    public final Provider primaryPlayerProvider;

    public final Provider secondaryPlayerProvider;

    public final Provider syncedPlayerProvider;

    public final Provider dependencyHolderProvider;

    public final Provider playerHolderProvider;

    public final Provider playerControllerProvider;

    public final Provider playerSetupProvider;

    public final Provider actionDispatcherProvider;

    /** The app's download dispatcher (the AppComponent's Flag5, id 57), as the chapter list's base reads it. */
    public final Provider dispatcherProvider;

    public SingletonComponent(AppComponent component) {
        this.component = component;
        configHolderProvider = DoubleCheck.provider(new SwitchingProvider(component, this, 0));
        primaryPlayerProvider = DoubleCheck.provider(new SwitchingProvider(component, this, 2));
        secondaryPlayerProvider = DoubleCheck.provider(new SwitchingProvider(component, this, 3));
        // Id 1 combines the primary and secondary players. It reads those fields only when get
        // runs, so its place in this order does not matter, but no get may run before the
        // constructor finishes.
        syncedPlayerProvider = DoubleCheck.provider(new SwitchingProvider(component, this, 1));
        dependencyHolderProvider = DoubleCheck.provider(new SwitchingProvider(component, this, 4));
        playerHolderProvider = DoubleCheck.provider(new SwitchingProvider(component, this, 6));
        playerControllerProvider = DoubleCheck.provider(new SwitchingProvider(component, this, 5));
        playerSetupProvider = DoubleCheck.provider(new SwitchingProvider(component, this, 7));
        actionDispatcherProvider = DoubleCheck.provider(new SwitchingProvider(component, this, 8));
        // The app component's provider is reused as it is, with no extra DoubleCheck, so sharing
        // depends on how the app component built flag5Provider.
        dispatcherProvider = component.flag5Provider;
    }

    /**
     * Each call makes two new AppContextHolders over the same context; the first also receives 7.
     */
    // (TaggedHolder kind 23: the ads' Yandex and myTarget loaders.)
    public static TaggedHolder createStorage(SingletonComponent singletonComponent) {
        // Because SwitchingProvider caches id 7, this usually runs once per scope, even though
        // each call creates new holders.
        AppComponent appComponent = singletonComponent.component;
        Context context = appComponent.module.context;
        Checks.checkNotNull(context);
        AppContextHolder first = new AppContextHolder(context, 7);
        // The context is read and checked a second time for the second holder rather than reusing
        // the value from the first read.
        Context secondContext = appComponent.module.context;
        Checks.checkNotNull(secondContext);
        AppContextHolder second = new AppContextHolder(secondContext);
        return new TaggedHolder(first, second);
    }
}
