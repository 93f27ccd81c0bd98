package app.di

import app.api.BrabeDorApi
import app.notifications.NewEpisodesNotificationManager
import app.dash.manifest.SwitchingProvider
import app.library.AnimeInfoRepositoryImpl
import app.api.CvhApi
import app.api.EvvovikApi
import app.api.ShikimoriApi
import app.cache2.ShikimoriParser
import app.context.AppContextHolder
import app.calendar.flows.Utils
import dagger.internal.DoubleCheck
import javax.inject.Provider
import app.data.RemoteConfigSource
import app.injection.AppInjector
import app.bindings.ServiceBindings
import app.components.ServiceInjector
import app.components.ViewBindingProvider
import app.evvovik.EvvovikRepository
import app.library.RemoteConfigReader
import app.library.SourceParserRouter
import app.core.TaggedHolder2
import app.library.ChapterListPagingSourceFactory
import app.library.MangaRepository
import app.library.MangaRepositoryImpl
import app.library.ShikimoriRepository
import app.cache4.PosterCache
import app.navigation.RootPageRouters
import app.navigation2.CommandHistory
import app.fragments.factories.ScreenNavigator
import app.storage.LibraryCacheSource
import app.storage.LibraryLocalSource
import app.tasks.Flag2
import app.network.EpisodeGrouper
import app.playlist.CvhRepository
import app.playlist2.DownloadRepository
import app.playlist2.VideoSource2
import app.sites.TitlePageDeepLinkHandler
import brabedor.ShikimoriAnimeSource
import app.titles5.SettingsReader
import app.titles5.TitleListRepository
import app.library.ImageCacheRepository
import app.titles5.SiteResolver
import app.titles5.DownloadRepositoryImpl
import navigation.deeplink.DeepLinkHandler
import app.parsers.DeepLinkParser
import ru.bramemex.aniblast.data.source.AppDataBase
import ru.bramemex.aniblast.deeplink.titlePage.TitlePageDeepLink

/**
 * Serves dependencies through numbered providers. The factory methods below build new objects on
 * every call from whatever the providers return; only the provider fields themselves are shared.
 */
class AppComponent(
    @JvmField
    val module: AppContextHolder
) : AppInjector, ViewBindingProvider, ServiceInjector, ServiceBindings, PageEntry {

    /**
     * Must stay above the providers. Properties initialize in declaration order, so if this moved
     * lower, every wrapFlow and SwitchingProvider call would receive null.
     */
    val self: AppComponent = this
    /**
     * The number passed with self is the provider's index and matches the field name. The casts in
     * the factory methods rely on each index yielding its expected type, so renumbering surfaces
     * as a ClassCastException at the first get.
     */
    val provider0: Provider<Any> =
        Utils.wrapFlow(self, 0)
    val provider1: Provider<Any> =
        Utils.wrapFlow(self, 1)
    val provider2: Provider<Any> =
        Utils.wrapFlow(self, 2)
    val provider3: Provider<Any> =
        Utils.wrapFlow(self, 3)
    val provider4: Provider<Any> =
        Utils.wrapFlow(self, 4)
    val provider5: Provider<Any> =
        Utils.wrapFlow(self, 5)
    val provider6: Provider<Any> =
        Utils.wrapFlow(self, 6)
    val provider7: Provider<Any> =
        Utils.wrapFlow(self, 7)
    /**
     * Indexes 8, 9, 45 and 56 go through DoubleCheck around a ProviderFactory directly instead of
     * wrapFlow. Keep that wrapping if one of these indexes moves.
     */
    val provider8: Provider<Any> =
        DoubleCheck.provider(ProviderFactory(self, 8))
    val provider9: Provider<Any> =
        DoubleCheck.provider(ProviderFactory(self, 9))
    val provider10: Provider<Any> =
        Utils.wrapFlow(self, 10)
    val provider11: Provider<Any> =
        Utils.wrapFlow(self, 11)
    val provider12: Provider<Any> =
        Utils.wrapFlow(self, 12)
    val provider13: Provider<Any> =
        Utils.wrapFlow(self, 13)
    val provider14: Provider<Any> =
        Utils.wrapFlow(self, 14)
    val provider15: Provider<Any> =
        Utils.wrapFlow(self, 15)
    val provider16: Provider<Any> =
        Utils.wrapFlow(self, 16)
    val provider17: Provider<Any> =
        Utils.wrapFlow(self, 17)
    val provider18: Provider<Any> =
        Utils.wrapFlow(self, 18)
    val provider19: Provider<Any> =
        Utils.wrapFlow(self, 19)
    val provider20: Provider<Any> =
        Utils.wrapFlow(self, 20)
    val provider21: Provider<Any> =
        Utils.wrapFlow(self, 21)
    val provider22: Provider<Any> =
        Utils.wrapFlow(self, 22)
    val provider23: Provider<Any> =
        Utils.wrapFlow(self, 23)
    val provider24: Provider<Any> =
        Utils.wrapFlow(self, 24)
    val provider25: Provider<Any> =
        Utils.wrapFlow(self, 25)
    val provider26: Provider<Any> =
        Utils.wrapFlow(self, 26)
    val provider27: Provider<Any> =
        Utils.wrapFlow(self, 27)
    val provider28: Provider<Any> =
        Utils.wrapFlow(self, 28)
    val provider29: Provider<Any> =
        Utils.wrapFlow(self, 29)
    val provider30: Provider<Any> =
        Utils.wrapFlow(self, 30)
    val provider31: Provider<Any> =
        Utils.wrapFlow(self, 31)
    val provider32: Provider<Any> =
        Utils.wrapFlow(self, 32)
    val provider33: Provider<Any> =
        Utils.wrapFlow(self, 33)
    val provider34: Provider<Any> =
        Utils.wrapFlow(self, 34)
    val provider35: Provider<Any> =
        Utils.wrapFlow(self, 35)
    val provider36: Provider<Any> =
        Utils.wrapFlow(self, 36)
    val provider37: Provider<Any> =
        Utils.wrapFlow(self, 37)
    val provider38: Provider<Any> =
        Utils.wrapFlow(self, 38)
    val provider39: Provider<Any> =
        Utils.wrapFlow(self, 39)
    val provider40: Provider<Any> =
        Utils.wrapFlow(self, 40)
    val provider41: Provider<Any> =
        Utils.wrapFlow(self, 41)
    val provider42: Provider<Any> =
        Utils.wrapFlow(self, 42)
    val provider43: Provider<Any> =
        Utils.wrapFlow(self, 43)
    val provider44: Provider<Any> =
        Utils.wrapFlow(self, 44)
    val provider45: Provider<Any> =
        DoubleCheck.provider(ProviderFactory(self, 45))
    val provider46: Provider<Any> =
        Utils.wrapFlow(self, 46)
    val provider47: Provider<Any> =
        Utils.wrapFlow(self, 47)
    val provider48: Provider<Any> =
        Utils.wrapFlow(self, 48)
    val provider49: Provider<Any> =
        Utils.wrapFlow(self, 49)
    val provider50: Provider<Any> =
        Utils.wrapFlow(self, 50)
    val provider51: Provider<Any> =
        Utils.wrapFlow(self, 51)
    val provider52: Provider<Any> =
        Utils.wrapFlow(self, 52)
    val provider53: Provider<Any> =
        Utils.wrapFlow(self, 53)
    val provider54: Provider<Any> =
        Utils.wrapFlow(self, 54)
    val provider55: Provider<Any> =
        Utils.wrapFlow(self, 55)
    val provider56: Provider<Any> =
        DoubleCheck.provider(ProviderFactory(self, 56))
    val provider57: Provider<Any> =
        Utils.wrapFlow(self, 57)
    val provider58: Provider<Any> =
        Utils.wrapFlow(self, 58)
    val provider59: Provider<Any> =
        Utils.wrapFlow(self, 59)
    val provider60: Provider<Any> =
        Utils.wrapFlow(self, 60)
    val provider61: Provider<Any> =
        Utils.wrapFlow(self, 61)
    val provider62: Provider<Any> =
        Utils.wrapFlow(self, 62)
    val provider63: Provider<Any> =
        Utils.wrapFlow(self, 63)
    val provider64: Provider<Any> =
        Utils.wrapFlow(self, 64)
    val provider65: Provider<Any> =
        Utils.wrapFlow(self, 65)
    val provider66: Provider<Any> =
        Utils.wrapFlow(self, 66)
    val provider67: Provider<Any> =
        Utils.wrapFlow(self, 67)
    val provider68: Provider<Any> =
        Utils.wrapFlow(self, 68)
    val provider69: Provider<Any> =
        Utils.wrapFlow(self, 69)
    val provider70: Provider<Any> =
        Utils.wrapFlow(self, 70)
    val provider71: Provider<Any> =
        Utils.wrapFlow(self, 71)
    val provider72: Provider<Any> =
        Utils.wrapFlow(self, 72)

    /**
     * The names the factories and injectors (ProviderFactory, SwitchingProvider, ActivityModule,
     * InjectableActivity, AniBlastApplicationBase...) read the providers by; each is the provider
     * whose ProviderFactory case builds that type.
     */
    @JvmField val contextModule: AppContextHolder = module
    @JvmField val settingsReaderProvider = provider0
    @JvmField val preferencesStoreProvider = provider1
    @JvmField val preferencesProvider = provider2
    @JvmField val sharedPreferencesProvider = provider2
    @JvmField val appDatabase = provider4
    @JvmField val databaseProvider = provider4
    @JvmField val fileDataSource = provider5
    @JvmField val segmentDataSource = provider6
    @JvmField val serverPreferencesProvider = provider7
    @JvmField val serverPreferences = provider7
    @JvmField val siteSourcesProvider = provider10
    @JvmField val brabeDorApiProvider = provider11
    @JvmField val brabeDorApi = provider11
    @JvmField val retrofitProvider = provider12
    @JvmField val clientProvider = provider13
    @JvmField val baseOkHttpProvider = provider14
    @JvmField val loggingInterceptorProvider = provider15
    @JvmField val trustManagerProvider = provider16
    @JvmField val proxyProvider = provider17
    @JvmField val httpFetcherProvider = provider18
    @JvmField val baseClientProvider = provider19
    @JvmField val videoSourceAProvider = provider20
    @JvmField val videoSourceBProvider = provider21
    @JvmField val videoSourceCProvider = provider22
    @JvmField val videoSourceDProvider = provider23
    @JvmField val cvhApiProvider = provider24
    @JvmField val retrofitSecondaryProvider = provider25
    @JvmField val lazyServicesProvider = provider27
    @JvmField val lazyServices = provider27
    @JvmField val deepLinkBuilderProvider = provider32
    @JvmField val apiLoggerProvider = provider33
    @JvmField val serverConnectionManagerProvider = provider34
    @JvmField val serverConnectionManager = provider34
    @JvmField val commandHistoryProvider = provider35
    @JvmField val ciceroneHolderProvider = provider36
    @JvmField val rootPageRoutersProvider = provider37
    @JvmField val siteResolverProvider = provider40
    @JvmField val siteResolver = provider40
    @JvmField val navigatorHolderProvider = provider41
    @JvmField val videoPlayerStateProvider = provider42
    @JvmField val videoSettingsState = provider42
    @JvmField val requestFactoryProvider = provider45
    @JvmField val sourceParserRouterProvider = provider46
    @JvmField val mangaPoiskParserProvider = provider48
    @JvmField val mangaPoiskApiProvider = provider49
    @JvmField val mangaLibParserProvider = provider50
    @JvmField val mangaLibApiProvider = provider51
    @JvmField val lorreNiaParserProvider = provider52
    @JvmField val lorreNiaApiProvider = provider53
    @JvmField val flowHolderProvider = provider55
    /** The current chapters (FlowHolder) under the name ScreenViewModelFactory case 1 reads them by. */
    @JvmField val mangaRepositoryProvider = provider55
    @JvmField val flag5Provider = provider57
    /** The download dispatcher under the name the episode list's base reads it by. */
    @JvmField val provideDownloadDispatcher = provider57
    /** The download dispatcher under the name ScreenViewModelFactory case 3 reads it by (DownloadStorage). */
    @JvmField val downloadStorageProvider = provider57
    @JvmField val favoriteFiltersStoreProvider = provider58
    @JvmField val concurrentRegistryProvider = provider59
    /** Providers 58 and 59 under the names ScreenViewModelFactory case 4 reads them by (FiltersRepository, SyncService). */
    @JvmField val filtersRepositoryProvider = provider58
    @JvmField val syncServiceProvider = provider59
    @JvmField val adRequestProvider = provider63
    /**
     * The reader's ad config (ProviderFactory2 id 41, the reader's ads cache, reads it under this name). Of the
     * AppComponent's ad configs (ProviderFactory 39, 43, 60, 64, 66, 70) none is named by its caller elsewhere; the
     * reader's is taken as 39, the one Dagger's numbering puts beside the activity's navigation providers (36 to 41:
     * the cicerone, root routers, dialog router, site resolver and navigator holder) that the reader's screen opens in.
     */
    @JvmField val configProvider = provider39
    /** The ad config under the name the coub feed's builder (ActivityModule.createAdService) reads it by. */
    @JvmField val currentMonetizationConfig = provider39
    /** The episode-end ad's config (SwitchingProvider case 7), taken as 43 on the same ground: beside the player's video settings (42). */
    @JvmField val monetizationProvider = provider43
    /** The catalogue's ad config (ScreenViewModelFactory case 10 reads it under this name): as the reader's, 39. */
    @JvmField val monetizationConfigProvider = configProvider
    @JvmField val dataSourcePair = provider65
    @JvmField val parserRegistry = provider67
    @JvmField val reviewScript = provider68
    @JvmField val reviewCss = provider69
    @JvmField val videoCache = provider71
    @JvmField val lorreNiaClientProvider = provider72

    /** The new-episodes notification manager that App hands the saved flag to. */
    @JvmField val startupService: Provider<Any> =
        DoubleCheck.provider(Provider<Any> { SwitchingProvider(NewEpisodesNotificationManager(module.context)) })

    /** NewEpisodesWorker's assisted factory (provider 9, ComponentRef) for App's worker factory (AniBlastApplicationBase). */
    @JvmField val newEpisodesWorkerFactory = provider9

    /**
     * provider10 is cast to a raw HashSet, so its element type is never checked here.
     */
    fun createCacheManager(): TaggedHolder2 =
            TaggedHolder2(this@AppComponent.provider40.get() as SiteResolver,
            this@AppComponent.provider10.get() as HashSet<*>)

    /**
     * Takes the same four provider values, in the same order, as createLocalRepository. Only the
     * type built differs.
     */
    fun createDownloadRepository(): AnimeInfoRepositoryImpl =
            AnimeInfoRepositoryImpl(this@AppComponent.provider8.get() as DataHolder,
            this@AppComponent.provider4.get() as AppDataBase,
            this@AppComponent.provider6.get() as LibraryLocalSource,
            this@AppComponent.provider5.get() as LibraryCacheSource)

    fun createLocalRepository(): MangaRepositoryImpl =
            MangaRepositoryImpl(this@AppComponent.provider8.get() as DataHolder,
            this@AppComponent.provider4.get() as AppDataBase,
            this@AppComponent.provider6.get() as LibraryLocalSource,
            this@AppComponent.provider5.get() as LibraryCacheSource)

    /**
     * Each call builds a separate RemoteConfigReader. A single createInteractor call makes two of
     * them, one directly and one through createSyncUseCase.
     */
    fun createNetworkClient(): RemoteConfigReader =
            RemoteConfigReader(this@AppComponent.provider26.get() as RemoteConfigSource)

    /**
     * Also creates a new CvhRepository and EpisodeGrouper on each call.
     */
    fun createInteractor(): ShikimoriAnimeSource =
            ShikimoriAnimeSource(this@AppComponent.provider28.get() as ShikimoriApi, createSyncUseCase(), CvhRepository(this@AppComponent.provider24.get() as CvhApi), createNetworkClient(), EpisodeGrouper())

    /**
     * The user lists' repository (what the list screens' factories call activityComponent.titleListRepository()):
     * the lists' store over the database and the poster cache, and the anime and manga repositories that keep a
     * title put in a list stored. Stood nowhere; written from its callers.
     */
    fun titleListRepository(): TitleListRepository = TitleListRepository(
            ImageCacheRepository(this@AppComponent.provider4.get() as AppDataBase, this@AppComponent.provider6.get() as PosterCache),
            createDownloadRepository(), createLocalRepository())

    fun createDownloadUseCase(): DownloadRepositoryImpl = DownloadRepositoryImpl(this@AppComponent.provider3.get() as DownloadRepository, createDownloadRepository(), createLocalRepository())

    /** createDownloadUseCase under the names the services' injection and the view model factory read (ComponentService, ScreenViewModelFactory). */
    @JvmField val downloadRepositoryProvider: Provider<Any> = Provider<Any> { createDownloadUseCase() }

    fun downloadRepository(): DownloadRepositoryImpl = createDownloadUseCase()

    /** The manga and anime repositories under the names the screens' view model factories read them by (SyncStore, LocalStore). */
    fun syncStore(): app.data.SyncStore = createLocalRepository()

    fun localStore(): app.data.LocalStore = createDownloadRepository()

    /** The catalogue's request factory under the name ScreenViewModelFactory case 10 reads its manga listings by (FeedStore). */
    fun feedStore(): app.data.FeedStore = requestFactoryProvider.get() as app.data.FeedStore

    fun createSyncUseCase(): EvvovikRepository = EvvovikRepository(this@AppComponent.provider11.get() as BrabeDorApi, this@AppComponent.provider20.get() as VideoSource2, this@AppComponent.provider29.get() as EvvovikApi, this@AppComponent.provider0.get() as SettingsReader, createNetworkClient())

    /**
     * Calls createInteractor, so each session controller gets its own EvvovikRepository and
     * RemoteConfigReader instances.
     */
    fun createSessionController(): ShikimoriRepository = ShikimoriRepository(this@AppComponent.provider28.get() as ShikimoriApi, this@AppComponent.provider30.get() as ShikimoriParser, createInteractor())

    /** createRepository and createSessionController under the names the services' injection reads (ComponentService). */
    fun mangaRepository(): MangaRepository = createRepository(this)

    fun shikimoriRepository(): ShikimoriRepository = createSessionController()

    /** The settings, the base client and the sites' cache under the names the services' injection reads them by (ComponentService). */
    fun settingsReader(): SettingsReader = provider0.get() as SettingsReader

    @JvmField val okHttpClientProvider = provider19

    fun taggedHolder(): TaggedHolder2 = createCacheManager()

    companion object {

        // Rebuilds the whole ShikimoriRepository chain on every call. Only provider46 and
        // provider56 contribute provided objects directly.
        @JvmStatic
        fun createRepository(component: AppComponent): MangaRepository = MangaRepository(component.createSessionController(), component.provider46.get() as SourceParserRouter, component.provider56.get() as ChapterListPagingSourceFactory)

        /** createLocalRepository under the name the manga download service's injection calls (ComponentService). */
        @JvmStatic
        fun mangaRepositoryImpl(component: AppComponent): MangaRepositoryImpl = component.createLocalRepository()

        // A mismatched provider type fails at the cast here, not inside ScreenNavigator.
        /** createPlayerController under the name ScreenViewModelFactory cases 5 and 12 call it by. */
        @JvmStatic
        fun screenNavigator(component: AppComponent): ScreenNavigator = createPlayerController(component)

        @JvmStatic
        fun createPlayerController(component: AppComponent): ScreenNavigator = ScreenNavigator(component.provider35.get() as CommandHistory, component.provider37.get() as RootPageRouters, component.provider38.get() as Flag2)

        // Set of the three deep link handlers.
        @JvmStatic
        fun createTitlePageDeepLinkHandler(component: AppComponent): Set<DeepLinkParser> = setOf(DeepLinkHandler(0), DeepLinkHandler(1), TitlePageDeepLinkHandler(TitlePageDeepLink::class))
    }
}
