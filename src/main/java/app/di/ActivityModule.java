package app.di;

import app.chronology.StreamResolver;
import app.library.ShikiLinkResolver;
import app.player.EventConsumer;
import app.player.PlayerController;
import app.player2.PlayerActionHandler;
import android.support.v4.media.PlayerSetup;
import app.player2.PlayerVideoQuery;
import app.player2.PreloadTracker;
import app.pipeline.ComponentBinder;
import app.pipeline.DownloadOnceContinuation;
import app.pipeline.NamedValue;
import app.player2.VideoPlayerReducer;
import app.titles5.ClickThrottle;
import app.titles5.DownloadRepositoryImpl;
import app.titles5.EpisodeListLoader;
import app.titles5.SharedStateHolder;
import app.titles5.SiteResolver;
import app.titles5.VideoPlayerState;
import app.values.ValueHolder;
import kotlin.Unit;
import app.calendar.CalendarDetailsState;
import app.converters.StringListConverter;
import app.calendar2.ActionEffectHandler;
import app.evnelor.player.CoubFlowSource;
import app.evnelor.player.DependencyHolder;
import app.evnelor.player.ReducerFunction;
import events.EventFilter;
import flow.Combiner;
import flow.FlowProducer;
import java.text.DecimalFormat;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import ru.bramemex.aniblast.domain.models.shikimori.CoubPreview;
import ru.bramemex.aniblast.domain.models.shikimori.CoubResponse;
import zalvelix.wiring.CoubPlayerViewModel;
import zalvelix.wiring.SyncedExoPlayer;
import ru.bramemex.aniblast.domain.models.AnimeInfo;

import android.content.Context;
import app.checks.NullChecks;
// The player's types under the names the first commit gives them (the player's own part has them under others):

import app.api.BrabeDorApi;
import app.component.ServiceBindings;
import app.context.AppContextHolder;
import app.evnelor.player.CoubFeedBuilder;
import app.zalvelix.ZalveLixModule;
// import app.endad.EpisodeEndAdLoader;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import app.core.TaggedHolder;
import app.immutable.ImmutableArrayMap;
import app.managers.FragmentEntryPoint;
import app.cache2.CoubParser;
// import app.playback.AniBlastPlayer;
import app.playback.PlayerEntryPoint;
// import app.providers.ClassKeyMap;
import javax.inject.Provider;
import dagger.internal.SingleCheck;
import app.db.queries.AnimeVideoQuery;
import app.repository.TitleRepository;
import java.util.Map;
import app.entrypoints.ActivityEntryPoint;
// import app.usecase.DownloadUseCase;
// import app.watch.WatchHistoryRepository;

import app.navigation3.NavigationEntryPoint;
import app.navigation3.SelectorEventListener;

import ru.bramemex.aniblast.advertising.models.MonetizationConfig;

/**
 * Activity-level bindings. All six of its switching providers use kind 0, so get() returns a
 * wrapper holding the provider rather than a built service.
 */
public final class ActivityModule implements ActivityEntryPoint, FragmentEntryPoint, ServiceBindings, ZalveLixModule,
        NavigationEntryPoint, SelectorEventListener, PlayerEntryPoint {
    public final ActivityModule self = this;

    public final Provider interceptorProvider;

    public final Provider trackerProvider;

    public final Provider adProvider;

    public final Provider analyticsProvider;

    public final Provider playerProvider;

    public final Provider sessionProvider;

    public final SingletonComponent moduleRef;

    public final AppComponent appComponent;

    /**
     * Ids 0-5 map to ProviderRefC through ProviderRefH, each behind SingleCheck. Kind 0 never
     * reads the parent, so passing this mid-construction does not change what get() returns.
     */
    public ActivityModule(AppComponent appComp, SingletonComponent mRef) {
        appComponent = appComp;
        moduleRef = mRef;
        interceptorProvider =
                SingleCheck.provider(new ComponentProvider(appComp, mRef, this, 0, 0));
        trackerProvider = SingleCheck.provider(new ComponentProvider(appComp, mRef, this, 1, 0));
        adProvider = SingleCheck.provider(new ComponentProvider(appComp, mRef, this, 2, 0));
        analyticsProvider = SingleCheck.provider(new ComponentProvider(appComp, mRef, this, 3, 0));
        playerProvider = SingleCheck.provider(new ComponentProvider(appComp, mRef, this, 4, 0));
        sessionProvider = SingleCheck.provider(new ComponentProvider(appComp, mRef, this, 5, 0));
    }

    /**
     * The context is checked before each use. The first holder gets the extra argument 7 and the
     * second gets none.
     * (The reader's ads cache, ProviderFactory2 id 41, takes it: the two holders
     * are the ads' Yandex and myTarget loaders, TaggedHolder kind 23.)
     */
    public final TaggedHolder createNetworkSetup() {
        Context ctx = appComponent.module.context;
        NullChecks.checkProvided(ctx);
        AppContextHolder cacheManager = new AppContextHolder(ctx, 7);
        Context ctx2 = appComponent.module.context;
        NullChecks.checkProvided(ctx2);
        AppContextHolder storage = new AppContextHolder(ctx2);
        return new TaggedHolder(cacheManager, storage);
    }


    /**
     * The title page's anime use case (ActivityComponent.createTitleStateFactory's first part): the
     * anime over the Shikimori link resolver.
     */
    public final AnimeVideoQuery createTitleLoader() {
        return new AnimeVideoQuery(new ShikiLinkResolver(appComponent.createSessionController(),
                appComponent.createCacheManager(), appComponent.createDownloadRepository()));
    }

    /**
     * The title page's details use case (createTitleStateFactory's third part): the episodes' stream
     * resolver, as createSessionCache builds it.
     */
    public final StreamResolver createTitleMapper() {
        return createSessionCache();
    }

    /**
     * Builds a new object graph per call. createDownloadRepository is invoked twice, once for the
     * resolver and once for the repository itself.
     * (The watch history, WatchHistoryRepository, is
     * app.chronology.StreamResolver: the episode's source on its site with its saved position.)
     */
    public final StreamResolver createSessionCache() {
        return new StreamResolver(
                new ShikiLinkResolver(appComponent.createSessionController(),
                        appComponent.createCacheManager(), appComponent.createDownloadRepository()
                ),
                appComponent.createDownloadRepository()
        );
    }

    /**
     * Each call also builds its own network setup and session cache.
     */
    public final CoubFeedBuilder createAdService() {
        return new CoubFeedBuilder((MonetizationConfig) appComponent.currentMonetizationConfig.get(),
                createNetworkSetup(), new CoubParser((BrabeDorApi) appComponent.brabeDorApi.get()),
                createSessionCache()
        );
    }

    /**
     * The coub feed's view model for the feed that ZalveLixActivity opens with (its store,
     * ComponentBinder kind 4's parts: CoubFlowSource, the feed's actions ActionEffectHandler kind 1,
     * the feed's reducer ReducerFunction and its events' mapper) over the feed's player and action bus of the singleton component. The rows'
     * clicks go to the view model (EventFilter's holder), so the reducer is built once the view
     * model stands; the source's results come in on the main thread's next turn, after that.
     */
    public final CoubPlayerViewModel createCoubPlayerViewModel(String shikiUrl, CoubResponse coubResponse, CoubPreview focusCoub, boolean autoplay) {
        CoubFeedBuilder feedBuilder = createAdService();
        SyncedExoPlayer player = (SyncedExoPlayer) moduleRef.syncedPlayerProvider.get();
        CoubFlowSource source = new CoubFlowSource(shikiUrl, coubResponse, focusCoub, autoplay, feedBuilder);
        ReducerFunction[] reducer = new ReducerFunction[1];
        ValueHolder store = new ValueHolder("Coubs", CalendarDetailsState.EMPTY, parts -> {
            parts.setFirst((FlowProducer) () -> FlowKt.flowOn(source.produce(), Dispatchers.getMain()));
            parts.setSecond(new ActionEffectHandler(feedBuilder));
            parts.setThird((Combiner) (result, state) -> reducer[0].combine(result, state));
            parts.setFourth(new StringListConverter(3));
            return Unit.INSTANCE;
        });
        CoubPlayerViewModel viewModel = new CoubPlayerViewModel(store, player, (DependencyHolder) moduleRef.dependencyHolderProvider.get());
        reducer[0] = new ReducerFunction(feedBuilder, new EventFilter(player, viewModel, new DecimalFormat("#.#")));
        return viewModel;
    }

    /**
     * Five key/value pairs fill ten array slots, so the count argument is 5. Adding a key means
     * changing the count and the array together.
     */
    public final DefaultViewModelFactories.InternalFactoryFactory createAnalyticsHelper() {
        // Keys are the runtime class names of the view models bound in the view model component.
        // (J9.l_2 is the one named J9.l, app.navigation3.MainViewModel dc.s, base.BaseViewModel the new-episodes
        // screen's, Oa.h; app.imageviewer.ReviewContent the review sheet's, jb.i;
        // app.fenvilix.StoriesPlayerViewModel the stories', xb.r).
        Map blockedNames = ImmutableArrayMap.create(5,
                new Object[]{"J9.l_2", Boolean.TRUE, "app.navigation3.MainViewModel", Boolean.TRUE,
                "base.BaseViewModel", Boolean.TRUE, "app.imageviewer.ReviewContent", Boolean.TRUE,
                "app.fenvilix.StoriesPlayerViewModel",
                        Boolean.TRUE}, null);
        TitleRepository repository = new TitleRepository(appComponent, moduleRef, 0);
        // Hilt's factory of view-model factories (this Hilt takes the names' set).
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(blockedNames.keySet(), repository);
    }

    /** Hilt's view-model factories of this activity and its fragments (DefaultViewModelFactories.ActivityEntryPoint). */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return createAnalyticsHelper();
    }

    /**
     * createPlayerUseCase runs twice, so the episode list loader and videoQuery hold distinct
     * query instances.
     * The end ad's loader is the app's one (SwitchingProvider's case 7).
     */
    public final PlayerSetup createMediaSession() {
        PlayerController player = (PlayerController) moduleRef.playerControllerProvider.get();
        StreamResolver watchHistory = createSessionCache();
        EpisodeListLoader episodeListLoader = new EpisodeListLoader(createPlayerUseCase());
        VideoPlayerState videoSettings = (VideoPlayerState) appComponent.videoSettingsState.get();
        PlayerVideoQuery videoQuery = createPlayerUseCase();
        PreloadTracker endAdLoader = (PreloadTracker) moduleRef.playerSetupProvider.get();
        DownloadRepositoryImpl downloadUseCase = appComponent.createDownloadUseCase();
        // These checks run after every dependency has been fetched. watchHistory,
        // episodeListLoader, videoQuery and downloadUseCase are not checked.
        NullChecks.checkParameter(player, "aniBlastPlayer");
        NullChecks.checkParameter(videoSettings, "videoSettingsUseCase");
        NullChecks.checkParameter(endAdLoader, "episodeEndAdLoader");
        PlayerSetup setup = new PlayerSetup();
        setup.player = player;
        setup.watchHistory = watchHistory;
        setup.episodeListLoader = episodeListLoader;
        setup.videoSettings = videoSettings;
        setup.videoQuery = videoQuery;
        setup.endAdLoader = endAdLoader;
        setup.downloadUseCase = downloadUseCase;
        return setup;
    }

    /**
     * Returns a new query on every call; nothing is cached here.
     */
    public final PlayerVideoQuery createPlayerUseCase() {
        return new PlayerVideoQuery(appComponent.createDownloadRepository(),
                (SiteResolver) appComponent.siteResolver.get()
        );
    }

    /**
     * The player's view model for the episode that the activity opens with (its store, ComponentBinder
     * kind 19's parts: PlayerEffectFlow's source, PlayerActionHandler, the player's reducer and
     * command mapper) over this component's session and the app's video settings.
     */
    public final EventConsumer createVideoPlayerViewModel(AnimeInfo animeInfo, int episodeNumber) {
        PlayerSetup session = createMediaSession();
        VideoPlayerState videoSettings = (VideoPlayerState) appComponent.videoSettingsState.get();
        SharedStateHolder playingVideo = (SharedStateHolder) appComponent.getProvider44().get();
        PlayerActionHandler handler = new PlayerActionHandler((PlayerController) session.player, session, playingVideo,
                videoSettings, (EpisodeListLoader) session.episodeListLoader, new ClickThrottle());
        VideoPlayerReducer reducer = new VideoPlayerReducer((app.player2.VideoPlayerActionProvider) ((PlayerController) session.player).events);
        // The source: the title's downloads, the clock, the battery and the episode's load (the
        // episode opens as the site's stream or its downloaded file; the battery is read for both).
        app.player2.PlayerEffectFlow source = new app.player2.PlayerEffectFlow(session, (EpisodeListLoader) session.episodeListLoader,
                videoSettings, playingVideo, (DownloadRepositoryImpl) session.downloadUseCase, appComponent.contextModule, episodeNumber, animeInfo, false);
        // ComponentBinder kind 19: the reducer through the stores' reducer hub, the commands through
        // StringListConverter's player kind (12).
        NamedValue store = new NamedValue("VideoPlayer", app.player.events.VideoPlayerState.INITIAL,
                new ComponentBinder(source, handler, new DownloadOnceContinuation(reducer), new StringListConverter(12), 19));
        return new EventConsumer(store, videoSettings, ((PlayerController) session.player).events);
    }
}
