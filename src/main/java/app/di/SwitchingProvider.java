/*
 * Builds the retained scope's objects by id. get switches on providerId and creates a new object
 * on each call, while SingletonComponent wraps every id in DoubleCheck so each is built once per
 * scope. Ids 2, 3 and 5 configure Media3 ExoPlayers over the app context. Id 1 wraps the cached
 * players 2 and 3 in a SyncedExoPlayer, and id 5 pairs its own player with the cached action
 * provider from id 6. Id 7 builds PlayerSetup over createStorage and the app component's
 * monetization config.
 */
package app.di;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import app.evnelor.player.DependencyHolder;
// import app.lifecycle.ConfigHolder; (Hilt's RetainedLifecycleImpl, the retained component's lifecycle)
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import app.media.Checks;
import androidx.media3.common.C;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.upstream.DefaultAllocator;
import app.pipeline.ActionDispatcher;
import app.player.PlayerController;
import app.player2.VideoPlayerActionProvider;
import app.player2.PlayerSetup;
import zalvelix.wiring.SyncedExoPlayer;
import javax.inject.Provider;

import ru.bramemex.aniblast.advertising.models.MonetizationConfig;

public final class SwitchingProvider implements Provider {
    public final AppComponent component;
    public final SingletonComponent singletonComponent;

    /**
     * Values from 0 to 8 have cases; any other value throws AssertionError when get is called.
     */
    public final int providerId;

    public SwitchingProvider(AppComponent component, SingletonComponent singletonComponent,
                             int id) {
        this.component = component;
        this.singletonComponent = singletonComponent;
        this.providerId = id;
    }

    @Override
    public final Object get() {
        switch (providerId) {
            case 0: {
                return new RetainedLifecycleImpl();
            }
            case 1: {
                // Both players come through SingletonComponent's cached providers, so the
                // SyncedExoPlayer drives the same instances that anyone else reading those
                // providers gets.
                return new SyncedExoPlayer((ExoPlayer) singletonComponent.primaryPlayerProvider.get(), (ExoPlayer) singletonComponent.secondaryPlayerProvider.get());
            }
            // Cases 2 and 3 build identical players. Each id is cached in its own provider, so
            // primary and secondary stay two separate instances.
            // The builders are Media3's: ExoPlayer.Builder over a DefaultRenderersFactory with decoder
            // fallback, and a DefaultLoadControl without a byte target that puts time over size.
            case 2: {
                AppComponent appComponent = component;
                Context context = appComponent.module.context;
                Checks.checkNotNull(context);
                var selector = new DefaultRenderersFactory(context);
                ExoPlayer.Builder trackSelector = new ExoPlayer.Builder(context, selector);
                var trackingFactory = new DefaultLoadControl.Builder();
                // The allocator trims its memory on reset and uses Media3's default segment size.
                trackingFactory.setAllocator(new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE));
                // Keep the byte target, the durations, time over size and build in this order; all
                // three player cases follow it.
                trackingFactory.setTargetBufferBytes(C.LENGTH_UNSET);
                // The player keeps between 0.5 s and 2 s of media buffered. It starts playback
                // once 0.5 s is loaded, and it also resumes after a rebuffer at 0.5 s.
                trackingFactory.setBufferDurationsMs(500, 2000, 500, 500);
                trackingFactory.setPrioritizeTimeOverSizeThresholds(true);
                var loadControl = trackingFactory.build();
                trackSelector.setLoadControl(loadControl);
                // This second renderers factory, with decoder fallback turned on, replaces the one
                // passed to the Builder constructor, so the first one's settings never reach the
                // player.
                var parameters = new DefaultRenderersFactory(context);
                parameters.setEnableDecoderFallback(true);
                trackSelector.setRenderersFactory(parameters);
                return trackSelector.build();
            }
            case 3: {
                AppComponent appComponent = component;
                Context context = appComponent.module.context;
                Checks.checkNotNull(context);
                var selector = new DefaultRenderersFactory(context);
                ExoPlayer.Builder trackSelector = new ExoPlayer.Builder(context, selector);
                var trackingFactory = new DefaultLoadControl.Builder();
                trackingFactory.setAllocator(new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE));
                trackingFactory.setTargetBufferBytes(C.LENGTH_UNSET);
                trackingFactory.setBufferDurationsMs(500, 2000, 500, 500);
                trackingFactory.setPrioritizeTimeOverSizeThresholds(true);
                var loadControl = trackingFactory.build();
                trackSelector.setLoadControl(loadControl);
                var parameters = new DefaultRenderersFactory(context);
                parameters.setEnableDecoderFallback(true);
                trackSelector.setRenderersFactory(parameters);
                return trackSelector.build();
            }
            case 4:
                return new DependencyHolder();
            case 5: {
                AppComponent appComponent = component;
                Context context = appComponent.module.context;
                Checks.checkNotNull(context);
                var factory_2 = new DefaultLoadControl.Builder();
                factory_2.setAllocator(new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE));
                factory_2.setTargetBufferBytes(C.LENGTH_UNSET);
                // The buffer target runs from 75 s to 100 s ahead. Playback starts after 0.5 s is
                // loaded, but after a rebuffer it waits until 8 s is loaded.
                factory_2.setBufferDurationsMs(75000, 100000, 500, 8000);
                factory_2.setPrioritizeTimeOverSizeThresholds(true);
                var loadControl = factory_2.build();
                // Unlike cases 2 and 3, this renderers factory goes only into the Builder
                // constructor and never gets decoder fallback.
                var selector = new DefaultRenderersFactory(context);
                var trackSelector = new ExoPlayer.Builder(context, selector);
                trackSelector.setLoadControl(loadControl);
                var factory = trackSelector.build();

                // The action provider comes from the cached provider, so it is the same instance
                // case 6 returns.
                return new PlayerController(factory, (VideoPlayerActionProvider) singletonComponent.playerHolderProvider.get());
            }
            case 6:
                return new VideoPlayerActionProvider();
            case 7:
                // PlayerSetup gets a fresh createStorage pair, but because id 7 is cached it is
                // built once per scope.
                return new PlayerSetup(SingletonComponent.createStorage(singletonComponent), (MonetizationConfig) component.monetizationProvider.get());
            case 8:
                return new ActionDispatcher();
            default:
                // The id is passed to AssertionError, so the failure message shows which unknown
                // id was requested.
                throw new AssertionError(providerId);
        }
    }
}
