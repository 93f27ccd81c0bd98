package app.di;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import app.evnelor.player.DependencyHolder;
// import app.lifecycle.ConfigHolder: joins when it stands in the build
import app.media.Checks;
// import app.media.allocator.BufferAllocator, app.media.player.LoadControlBuilder, PlayerBuilder, RendererOptions: join when they stand in the build
// import app.pipeline.ActionDispatcher: joins when it is in the build
import app.player.PlayerController;
// import app.player2.PlayerHolder, app.player2.PlayerSetup: join when they stand in the build
import zalvelix.wiring.SyncedExoPlayer;
import javax.inject.Provider;

import ru.bramemex.aniblast.advertising.models.MonetizationConfig;

/**
 * Builds app-wide objects by providerId. get() makes a new object on every call;
 * SingletonComponent wraps each id in DoubleCheck so each is built once.
 */
public final class SwitchingProvider implements Provider {
    public final AppComponent component;
    public final SingletonComponent singletonComponent;

    public final int providerId;

    public SwitchingProvider(AppComponent component, SingletonComponent singletonComponent,
                             int id) {
        this.component = component;
        this.singletonComponent = singletonComponent;
        this.providerId = id;
    }

    @Override
    public final Object get() {
        // An id not listed here fails only at its first get(), not when the provider is created.
        switch (providerId) {
            // case 0 joins when app.lifecycle.ConfigHolder stands in the build:
            // case 0: {
            // return new ConfigHolder();
            // }
            case 1: {
                // Takes both players from their cached providers, so it pairs the same two
                // instances the rest of the graph receives.
                return new SyncedExoPlayer((ExoPlayer) singletonComponent.primaryPlayerProvider.get(), (ExoPlayer) singletonComponent.secondaryPlayerProvider.get());
            }
            // Cases 2 and 3 build identical players. Each id is cached in its own provider, so
            // primary and secondary stay two separate instances.
            // cases 2 and 3 join when the player builders (app.media.player) stand in the build:
            // case 2: {
            // AppComponent appComponent = component;
            // Context context = appComponent.contextModule.context;
            // Checks.checkNotNull(context);
            // var selector = new RendererOptions(context);
            // PlayerBuilder trackSelector = new PlayerBuilder(context, selector);
            // var trackingFactory = new LoadControlBuilder();
            // trackingFactory.setAllocator(new BufferAllocator());
            // // Keep prepare, setBufferDurations, finish, build in this order; all three player
            // // cases follow it.
            // trackingFactory.prepare();
            // trackingFactory.setBufferDurations(500, 2000, 500, 500);
            // trackingFactory.finish();
            // var loadControl = trackingFactory.build();
            // trackSelector.setLoadControl(loadControl);
            // var parameters = new RendererOptions(context);
            // parameters.enabled = true;
            // trackSelector.setRendererOptions(parameters);
            // return trackSelector.build();
            // }
            // case 3: {
            // AppComponent appComponent = component;
            // Context context = appComponent.contextModule.context;
            // Checks.checkNotNull(context);
            // var selector = new RendererOptions(context);
            // PlayerBuilder trackSelector = new PlayerBuilder(context, selector);
            // var trackingFactory = new LoadControlBuilder();
            // trackingFactory.setAllocator(new BufferAllocator());
            // trackingFactory.prepare();
            // trackingFactory.setBufferDurations(500, 2000, 500, 500);
            // trackingFactory.finish();
            // var loadControl = trackingFactory.build();
            // trackSelector.setLoadControl(loadControl);
            // var parameters = new RendererOptions(context);
            // parameters.enabled = true;
            // trackSelector.setRendererOptions(parameters);
            // return trackSelector.build();
            // }
            case 4:
                return new DependencyHolder();
            // Unlike cases 2 and 3, this player uses durations 75000, 100000, 500 and 8000, and
            // gets no renderer options with enabled set.
            // cases 5 to 8 join when the player builders, PlayerHolder, PlayerSetup and app.pipeline.ActionDispatcher are in the build:
            // case 5: {
            // AppComponent appComponent = component;
            // Context context = appComponent.contextModule.context;
            // Checks.checkNotNull(context);
            // var factory_2 = new LoadControlBuilder();
            // factory_2.setAllocator(new BufferAllocator());
            // factory_2.prepare();
            // factory_2.setBufferDurations(75000, 100000, 500, 8000);
            // factory_2.finish();
            // var loadControl = factory_2.build();
            // var selector = new RendererOptions(context);
            // var trackSelector = new PlayerBuilder(context, selector);
            // trackSelector.setLoadControl(loadControl);
            // var factory = trackSelector.build();

            // // The PlayerHolder comes from the cached provider, so it is the same instance case
            // // 6 returns.
            // return new PlayerController(factory, (PlayerHolder) singletonComponent.playerHolderProvider.get());
            // }
            // case 6:
            // return new PlayerHolder();
            // case 7:
            // // createStorage runs on each call, but playerSetupProvider caches the result, so
            // // there is one storage pair per SingletonComponent.
            // return new PlayerSetup(SingletonComponent.createStorage(singletonComponent), (MonetizationConfig) component.monetizationProvider.get());
            // case 8:
            // return new ActionDispatcher();
            default:
                throw new AssertionError(providerId);
        }
    }
}
