/*
 * Builds dependency objects on demand for the components that create it. Each get call picks a
 * binding from two ints fixed at construction and returns a new object; callers get sharing only
 * by wrapping the provider in SingleCheck or DoubleCheck, as ActivityModule and ScreenModuleF0 do.
 * Kind 0 returns small holders that point back at this provider. Any other kind, which
 * ScreenModuleF0 uses as 1, builds view models and their players from the AppComponent and from
 * the owning ScreenModuleF0's memoized providers. So cases depend on each other: id 9, for
 * example, reads id 10's muted player.
 */
package app.di;

import app.calendar2.ActionEffectHandler;
import app.pipeline.MediaFactory;
import base.BaseViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.Unit;
import listeners.AnimeItemListener;
import newepisodes.NewEpisodesReducer;
import usecases.AnimeInfoSource;
import android.content.Context;

import androidx.media3.common.C;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.upstream.DefaultAllocator;

// import Oa.EventDispatchReference;

// import app.ads.AdConfigHolder;
import app.checks.NullChecks;
import app.component.ServiceBindings;
import app.converters.StringListConverter;
// import app.coroutines.DispatcherHolder;
import app.evnelor.player.ReducerFunction;
import app.calendar2.GroupedCalendarFlowFactory;
import app.calendar2.ActionMapper;
// import app.effects.TitleListEffects;
import app.screens.ScreenFactory;
// import app.coroutines.CoroutineUtils;
import app.navigation2.CommandHistory;
import app.navigation3.MainViewModel;
import app.library.AnimeNewEpisodeSource;
import newepisodes.NewEpisodesState;
import app.parsers.ParserRegistry;
import javax.inject.Provider;
// import app.request.RequestConfig;
import app.pipeline.ComponentBinder;
import app.pipeline.NamedValue;
// import app.screens.SettingsActionHandler;
// import app.screens.TitleListLoader;
// import app.titles5.SettingsReader;
import app.stories.AdEffects;
import fenbevel.StoriesActionHandler;
import fenbevel.StoriesDependencies;
import app.player.actions.StoriesState;
import app.titles.TitleDependencies;
import app.titles.TitleScreenDeps;
import app.titles5.DataSourcePair;
import app.titles5.LazyServices;
// import app.viewmodel.ViewLifecycleBinder;

import java.util.HashSet;

import app.fenvilix.CachedExoPlayer;
import app.fenvilix.PreloadPlayer;
import app.fenvilix.StoriesPlayerViewModel;
import app.monetization2.StoriesMapper;

/** Switching provider: the kind picks the group of bindings, the index picks the binding. */
public final class ComponentProvider implements Provider {
    /**
     * Owner of the sibling providers that several cases read; the kind 0 cases ignore it.
     */
    public final ServiceBindings parentModule;

    /**
     * Holds the constructor's last argument, kind, and picks the outer group: 0, or anything else.
     */
    public final int providerIndex;

    /**
     * Holds the constructor's fourth argument, id, and picks the binding within the group; an
     * unknown id throws AssertionError.
     */
    public final int caseIndex;

    /**
     * Source of the app-wide providers, the context and the video cache that most cases read.
     */
    public final AppComponent appComponent;

    public final SingletonComponent activityModule;

    /**
     * The arguments cross over: id lands in caseIndex and kind in providerIndex, so new
     * ComponentProvider(a, s, this, 7, 1) selects case 7 of the non-zero group, the 50 ms player.
     */
    public ComponentProvider(
            AppComponent appComp, SingletonComponent actComp, ServiceBindings parentMod,
            int id,
            int kind) {
        providerIndex = kind;
        appComponent = appComp;
        activityModule = actComp;
        parentModule = parentMod;
        caseIndex = id;
    }

    @Override
    public final Object get() {
        // ActivityModule creates kind 0 with ids 0 to 5, which land in the cases below;
        // ScreenModuleF0 creates kind 1, which falls to default.
        switch (providerIndex) {
            case 0:
                switch (caseIndex) {
                    case 0:
                        // Each call returns a fresh holder of this provider; ActivityModule's
                        // SingleCheck wrapping keeps one holder per field.
                        return new ProviderRefC(this);
                    case 1:
                        return new ProviderRefD(this);
                    case 2:
                        return new ProviderRefE(this);
                    case 3:
                        return new ProviderRefF(this);
                    case 4:
                        return new ProviderRefG(this);
                    case 5:
                        return new ProviderRefH(this);
                }
                // Reached for kind 0 ids outside 0 to 5; the error carries the id.
                throw new AssertionError(caseIndex);
            default:
                // Cases 2, 5, 6 and 9 cast parentModule to ScreenModuleF0. Those ids only work for
                // providers built by ScreenModuleF0; any other parent throws ClassCastException.
                // The view models' bindings (ScreenModuleF0's ids 0 to 10).
                ServiceBindings parentModule = this.parentModule;
                AppComponent appComp = this.appComponent;
                switch (caseIndex) {
                    case 0:
                        return new J9.l_2();
                    case 1:
                        // Each call builds a new MainViewModel from app-level providers plus a
                        // freshly created download use case.
                        return new MainViewModel((CommandHistory) appComp.commandHistoryProvider.get(),
                                                 (LazyServices) appComp.lazyServices.get(),
                                                 (DataSourcePair) appComp.dataSourcePair.get(), (ParserRegistry) appComp.parserRegistry.get(),
                                                 appComp.createDownloadUseCase()
                        );
                    // titleDeps comes from the parent's DoubleCheck provider for id 3, so it is
                    // the same instance the AnimeItemListener below receives and the collection
                    // below reads from.
                    case 2: {
                        ScreenModuleF0 r13 = (ScreenModuleF0) parentModule;
                        final TitleDependencies titleDeps =
                                (TitleDependencies) r13.newEpisodesPresenterProvider.get();
                        AppComponent screenApp = r13.appComponent;
                        // Effects and loader each get their own AnimeInfoSource and
                        // AnimeNewEpisodeSource, built from separate repository and session calls.
                        AnimeInfoSource effectsConfig = new AnimeInfoSource(screenApp.createDownloadRepository());
                        AnimeNewEpisodeSource effectsSource = new AnimeNewEpisodeSource(
                                (HashSet) screenApp.siteSourcesProvider.get(), screenApp.createSessionController());
                        ActionEffectHandler effects = new ActionEffectHandler(new TitleScreenDeps(effectsConfig, effectsSource));
                        StringListConverter converter = new StringListConverter(10);
                        AnimeInfoSource loaderConfig = new AnimeInfoSource(screenApp.createDownloadRepository());
                        AnimeNewEpisodeSource loaderSource = new AnimeNewEpisodeSource(
                                (HashSet) screenApp.siteSourcesProvider.get(), screenApp.createSessionController());
                        // (app.screens.TitleListLoader: the MediaFactory of mode 1, as ComponentBinder kind 12 casts it)
                        MediaFactory loader = new MediaFactory(new TitleScreenDeps(loaderConfig, loaderSource));
                        // (SettingsActionHandler over the SettingsReader of the action provider: the
                        // rows' reducer newepisodes.NewEpisodesReducer over their listener, which sends
                        // into the action provider)
                        NewEpisodesReducer actionHandler = new NewEpisodesReducer(
                                new AnimeItemListener((TitleDependencies) r13.newEpisodesPresenterProvider.get()));
                        NamedValue named = new NamedValue("NewEpisodes_Screen", NewEpisodesState.INITIAL,
                                new ComponentBinder(loader, effects, actionHandler, converter, 12)
                        );
                        // By this point titleDeps has already been fetched twice; a null fails
                        // here, before the view model and its collection exist.
                        NullChecks.checkParameter(titleDeps, "actionProvider");
                        // (Oa.h_2 is the screen's view model app.base.TitleListFragment; DispatcherHolder.dispatcher its start)
                        app.base.TitleListFragment tls = new app.base.TitleListFragment(named, kotlinx.coroutines.CoroutineStart.DEFAULT);
                        // Each action emitted by titleDeps (its loader flow) is passed to tls.accept, for as long
                        // as tls's scope lives. The returned tls already has its action stream attached.
                        FlowKt.launchIn(FlowKt.onEach(titleDeps.loader, (action, continuation) -> {
                            tls.accept(action);
                            return Unit.INSTANCE;
                        }), ViewModelKt.getViewModelScope(tls));
                        return tls;
                    }
                    case 3:
                        // A new TitleDependencies per call; ScreenModuleF0 wraps id 3 in
                        // DoubleCheck, so case 2 sees one instance per ScreenModuleF0.
                        return new TitleDependencies();
                    case 4:
                        // reviewScript and reviewCss are cast to String, so a provider returning
                        // another type throws ClassCastException.
                        // (jb.i_2 is the review sheet's app.imageviewer.ReviewContent.)
                        return new app.imageviewer.ReviewContent((String) appComp.reviewScript.get(),
                                                    (String) appComp.reviewCss.get(), AppComponent.createPlayerController(appComp)
                        );
                    // createStoriesUseCase is called twice, so the effects and the flow factory
                    // each hold their own AdConfigBundle.
                    case 5: {
                        ScreenModuleF0 screenModule = (ScreenModuleF0) parentModule;
                        AdEffects effects = new AdEffects(screenModule.createStoriesUseCase());
                        ActionMapper factoryHolder = new ActionMapper(new ScreenFactory(15));
                        GroupedCalendarFlowFactory flowFactory =
                                new GroupedCalendarFlowFactory(screenModule.createStoriesUseCase());
                        StoriesMapper configHolder = new StoriesMapper();
                        // Reads mediaFactoryProvider (id 6) and mediaSourceProvider (id 8). Both
                        // are read again below for the view model.
                        ReducerFunction reducer = new ReducerFunction(configHolder,
                                new StoriesDependencies(
                                        (CachedExoPlayer) screenModule.mediaFactoryProvider.get(),
                                        (StoriesActionHandler) screenModule.mediaSourceProvider.get()
                                )
                        );
                        NamedValue named = new NamedValue("Stories_Screen", StoriesState.INITIAL,
                                new ComponentBinder(flowFactory, effects, reducer, factoryHolder, 15)
                        );
                        // Ids 6, 8 and 9 are DoubleCheck providers in ScreenModuleF0, so the view
                        // model gets the same CachedExoPlayer and StoriesActionHandler that the
                        // reducer's StoriesDependencies holds.
                        return new StoriesPlayerViewModel(named,
                                (StoriesActionHandler) screenModule.mediaSourceProvider.get(),
                                (CachedExoPlayer) screenModule.mediaFactoryProvider.get(),
                                (PreloadPlayer) screenModule.playerConfigProvider.get()
                        );
                    }
                    // Takes id 7's memoized player and id 8's handler together with the app's
                    // video cache; ScreenModuleF0 memoizes id 6 itself, so this runs once per
                    // ScreenModuleF0.
                    case 6:
                        return new CachedExoPlayer((ExoPlayer) ((ScreenModuleF0) parentModule).exoPlayerProvider.get(),
                                                      (SimpleCache) appComp.videoCache.get(),
                                                      (StoriesActionHandler) ((ScreenModuleF0) parentModule).mediaSourceProvider.get()
                        );
                    // Builds a player with a very short buffer: playback starts once 50 ms are
                    // buffered, and loading stops at 2000 ms.
                    case 7: {
                        Context ctx = appComp.module.context;
                        NullChecks.checkProvided(ctx);
                        ExoPlayer.Builder b = new ExoPlayer.Builder(ctx);
                        DefaultLoadControl.Builder lc = new DefaultLoadControl.Builder();
                        // trimOnReset true lets the allocator release its memory when the player
                        // resets; segments use media3's default size.
                        lc.setAllocator(new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE));
                        // C.LENGTH_UNSET lets DefaultLoadControl derive the target byte size from
                        // the selected tracks.
                        lc.setTargetBufferBytes(C.LENGTH_UNSET);
                        // The values are, in order, the minimum buffer, the maximum buffer, the
                        // buffer needed to start playback and the buffer needed after a rebuffer,
                        // all in milliseconds.
                        lc.setBufferDurationsMs(50, 2000, 50, 50);
                        // With time prioritized over size, the minimum duration is still buffered
                        // even when the byte target is already reached.
                        lc.setPrioritizeTimeOverSizeThresholds(true);
                        b.setLoadControl(lc.build());
                        DefaultRenderersFactory renderer = new DefaultRenderersFactory(ctx);
                        // Decoder fallback lets the renderer try a lower-priority decoder when the
                        // preferred one fails to initialize.
                        renderer.setEnableDecoderFallback(true);
                        b.setRenderersFactory(renderer);
                        return b.build();
                    }
                    case 8:
                        // A new handler per call; ScreenModuleF0 memoizes id 8, so all its users
                        // share one.
                        return new StoriesActionHandler();
                    case 9:
                        // Uses id 10's muted player rather than id 7's, so preloading runs on a
                        // separate player.
                        return new PreloadPlayer((ExoPlayer) ((ScreenModuleF0) parentModule).secondPlayerProvider.get(),
                                                    (SimpleCache) appComp.videoCache.get()
                        );
                    // Same setup as case 7, except that the minimum, playback and rebuffer
                    // thresholds are 500 ms instead of 50 ms.
                    case 10: {
                        Context ctx = appComp.module.context;
                        NullChecks.checkProvided(ctx);
                        ExoPlayer.Builder b = new ExoPlayer.Builder(ctx);
                        DefaultLoadControl.Builder lc = new DefaultLoadControl.Builder();
                        lc.setAllocator(new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE));
                        lc.setTargetBufferBytes(C.LENGTH_UNSET);
                        lc.setBufferDurationsMs(500, 2000, 500, 500);
                        lc.setPrioritizeTimeOverSizeThresholds(true);
                        b.setLoadControl(lc.build());
                        DefaultRenderersFactory renderer = new DefaultRenderersFactory(ctx);
                        renderer.setEnableDecoderFallback(true);
                        b.setRenderersFactory(renderer);
                        ExoPlayer player = b.build();
                        // Volume 0 mutes this player, so it plays no sound.
                        player.setVolume(0.0F);
                        return player;
                    }
                    default:
                        // Any other id in the non-zero group throws, with the id as the message.
                        throw new AssertionError(caseIndex);
                }
        }
    }
}
