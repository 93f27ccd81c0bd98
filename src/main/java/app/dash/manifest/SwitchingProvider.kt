package app.dash.manifest

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
// The delegates under the names these lines give them (Kotlin's import aliases): the screens'
// assisted factories are the activity component's holders (app.di), the actions providers its
// buses; the DASH model is app.download2's.
import app.chronology2.TitleChronologyLoader as ChronologyLoader // (app.chronology.ChronologyLoader)
import app.common.NoOpHandler
import app.dash.model.BaseUrlResolver
import app.download2.SegmentTemplateContext as SegmentTemplate // (app.dash.model.SegmentTemplate)
import app.download2.ParseResult as SegmentUrls // (app.dash.model.SegmentUrls)
import app.download2.TimelineEntry
import app.core.TraktCollectionState as CatalogRepository // (app.data.CatalogRepository)
import app.core.TaggedHolder as CombinedRepository // (app.data.CombinedRepository)
import logging.AppLog as DebugLog // (app.debug.DebugLog)
import app.titles3.TitleActionDispatcher as DetailsActionProvider // (app.details.DetailsActionProvider)
import app.di.HolderV as CalendarFactory
import app.di.ComponentRefD as CatalogFactory
import app.di.ComponentRefE as ChronologyFactory
import app.di.HolderS as DetailsAssistedFactory
import app.di.HolderQ as DownloadsAssistedFactory
import app.di.HolderU as EpisodesAssistedFactory
import app.di.ComponentRefA as HistoryFactory
import app.di.ListNameRepositoryFactory as ListsAssistedFactory // (HolderX, id 22)
import app.di.ComponentRefB as NotificationsFactory
import app.di.ComponentRefC as SearchAssistedFactory
import app.di.DownloadedListSourceFactory as SourcesAssistedFactory // (HolderT, id 18)
import injection.ResourceCatalog as TitleListViewModelFactory // (app.di.TitleListViewModelFactory: app.di.HolderS0, id 5)
import actions.ActionContainer as DownloadActionProvider // (app.downloads.DownloadActionProvider)
import config.RequestConfig as ExternalRepository // (app.external.ExternalRepository)
import app.titles.ui.ActionsHolder as ListActionProvider // (app.lists.ListActionProvider)
import logging.AppLog // (app.logging.AppLog)
import app.notifications.NewEpisodesNotificationManager
import player.settings.PlayerActionDispatcher as PlayerActionProvider // (app.player.PlayerActionProvider)
import app.player.PlayerSource
import app.library.EventFilter as RemoteSource // (app.remote.RemoteSource)
import app.download.flow.PlayerStore as GartaLinActionProvider // (app.seria.GartaLinActionProvider)
import app.notifications3.ActionDispatcher as SettingsActionProvider // (app.settings.SettingsActionProvider)
import app.titles.StringHelpers
import app.calendar.flows.TitleFeed as TitleListViewModel // (app.titles.TitleListViewModel)
import app.gartalin.EpisodeListReducer
import flow.Combiner
import player.settings.VideoSettingsStateHolder
import app.chronology.TitleListItem2
import app.chronology2.TitleContext
import app.core.TaggedHolder2
import app.core.TraktCollectionState
import app.db.queries.AnimeVideoQuery
import app.di.AppComponent
import app.di.ProviderFactory2
import app.di.SingletonComponent
import app.library.ShikiLinkResolver
import app.library.SourceParserRouter
import app.titles5.DataSourcePair
import app.titles5.DownloadRepositoryImpl
import app.titles5.SiteResolver
import java.util.Calendar
import javax.inject.Provider
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import ru.bramemex.aniblast.domain.models.TitleType
import ru.bramemex.aniblast.domain.models.VideoQuality
import ru.bramemex.aniblast.domain.models.VideoSource
import ru.bramemex.aniblast.notifications.new_episodes.NewEpisodesWorker

// Holds one of several delegates; [kind] tells which one [delegate] is.
// Over a screen's actions it is that screen's reducer (the holder of its BinderWrapper): the episode
// list's rows (kind 11, app.gartalin.EpisodeListReducer), the download choice dialog's (kind 21,
// app.download.selection.DownloadSelectionStateReducer) and the video settings sheet's (kind 1,
// player.settings.VideoSettingsStateHolder) send their clicks to them.
class SwitchingProvider : Combiner<Any?, Any?>, app.assisted.AssistedFactoryHolder {
    val kind: Int
    val delegate: Any

    // The delegate under the name the downloaded list's rows (actions.PostEventAction) read it by.
    val factory: Any get() = delegate

    // The assisted factory under the name app.ui.screens.ScreenViewModelFactory's cases 3 and 6 read
    // it by (their holders' constructors set it), and the catalogue's module, which its case 10 reads,
    // and the episode list's source factory, which its case 8 reads.
    @JvmField
    var second: Any? = null

    private val fold: Combiner<Any?, Any?>? by lazy {
        when (kind) {
            11 -> EpisodeListReducer(delegate as GartaLinActionProvider)
            21 -> app.download.selection.DownloadSelectionStateReducer(delegate as app.player.sources.ActionDispatcher)
            1 -> VideoSettingsStateHolder(delegate as PlayerActionProvider)
            else -> null
        }
    }

    override fun combine(first: Any?, second: Any?): Any? = fold.let { if (it != null) it.combine(first, second) else second }

    constructor(manager: NewEpisodesNotificationManager) {
        kind = 9
        delegate = manager
    }

    // The catalogue's feed (kind 14): TitleListViewModel is app.calendar.flows.TitleFeed, its eleven
    // parts over the activity's ProviderFactory2 under the names these lines give them (private, at the
    // foot of this file). The first three are the sites' title searches (RemoteSource: app.library.
    // EventFilter over the anime parsers' router, mainApi, or the manga parsers', externalApiProvider),
    // held as TitleFeed takes them.
    fun create(type: TitleType): TitleListViewModel {
        val component = (delegate as TitleListViewModelFactory).viewModelComponent
        val mainSingleton = component.retainedComponent.singletonComponent
        val mainSource = RemoteSource(mainSingleton.mainApi(), NoOpHandler(), mainSingleton.dispatcherProvider.get())
        val apiSettings = mainSingleton.apiSettings()
        val catalogRepository = CatalogRepository()
        catalogRepository.remoteSource = mainSource
        catalogRepository.apiSettings = apiSettings
        val retained = component.retainedComponent
        val externalSingleton = retained.singletonComponent
        val externalRepository = ExternalRepository(
            RemoteSource(
                externalSingleton.externalApiProvider.get(),
                NoOpHandler(),
                externalSingleton.dispatcherProvider.get()
            )
        )
        val combinedSingleton = retained.singletonComponent
        val combinedRepository = CombinedRepository(
            RemoteSource(combinedSingleton.mainApi(), NoOpHandler(), combinedSingleton.dispatcherProvider.get()),
            RemoteSource(
                combinedSingleton.externalApiProvider.get(),
                NoOpHandler(),
                combinedSingleton.dispatcherProvider.get()
            )
        )
        val singleton = component.singletonComponent
        return TitleListViewModel(
            catalogRepository,
            externalRepository,
            combinedRepository,
            singleton.localStoreProvider.get(),
            singleton.cacheStoreProvider.get(),
            component.parentComponent.preferencesRepository(),
            retained.catalogRepository(),
            singleton.analyticsServiceProvider.get(),
            singleton.eventLoggerProvider.get(),
            singleton.userProperties(),
            type
        )
    }

    // The download choice dialog's dispatcher, which its rows send to (DownloadSelectionFactory).
    constructor(dispatcher: app.player.sources.ActionDispatcher) {
        kind = 21
        delegate = dispatcher
    }

    @Suppress("UNCHECKED_CAST")
    fun maxQuality(list: List<*>): Int? {
        when (kind) {
            1 -> {
                val values = ArrayList<Int>()
                for (quality in list as List<VideoQuality>) {
                    val value = parseQuality(quality.quality)
                    val parsed: Int? = if (value == Int.MAX_VALUE) null else value
                    if (parsed != null) {
                        values.add(parsed)
                    }
                }
                return values.maxOrNull()
            }
            else -> {
                val values = ArrayList<Int>()
                for (s in list as List<String>) {
                    val parsed = s.replace('p', ' ', ignoreCase = true).trim().toIntOrNull()
                    if (parsed != null) {
                        values.add(parsed)
                    }
                }
                return if (values.isNotEmpty()) values.maxOrNull() else null
            }
        }
    }

    fun setNewEpisodesEnabled(enabled: Boolean) {
        val manager = delegate as NewEpisodesNotificationManager
        if (enabled) {
            val now = System.currentTimeMillis()
            // First run at 18:00 today, or tomorrow if that time has already passed.
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, 18)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            if (calendar.timeInMillis < now) {
                calendar.add(Calendar.DAY_OF_MONTH, 1)
            }
            val initialDelay = calendar.timeInMillis - now
            val request = PeriodicWorkRequestBuilder<NewEpisodesWorker>(24L, TimeUnit.HOURS)
                .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .build()
            manager.workManager.enqueueUniquePeriodicWork(
                "NEW_EPISODES_WORK_ID",
                ExistingPeriodicWorkPolicy.REPLACE, // (CANCEL_AND_REENQUEUE: WorkManager 2.7.1 has REPLACE)
                request
            )
            AppLog.log(NewEpisodesNotificationManager::class.java, "NewEpisodesNotificationManager", "newEpisodes enabled")
        } else {
            manager.workManager.cancelUniqueWork("NEW_EPISODES_WORK_ID")
            AppLog.log(NewEpisodesNotificationManager::class.java, "NewEpisodesNotificationManager", "newEpisodes disabled")
        }
    }

    fun parseQuality(s: String): Int {
        return when (kind) {
            1 -> s.replace('p', ' ', ignoreCase = true).trim().toIntOrNull() ?: Int.MAX_VALUE
            else -> s.replace('p', ' ', ignoreCase = true).trim().toIntOrNull() ?: Int.MAX_VALUE
        }
    }

    constructor(assistedFactory: DetailsAssistedFactory) {
        kind = 0
        delegate = assistedFactory
    }

    constructor(assistedFactory: SourcesAssistedFactory) {
        kind = 19
        delegate = assistedFactory
        second = assistedFactory
    }

    constructor(assistedFactory: EpisodesAssistedFactory) {
        kind = 2
        delegate = assistedFactory
        second = assistedFactory
    }

    constructor(factory: CalendarFactory) {
        kind = 7
        delegate = factory
    }

    constructor(assistedFactory: DownloadsAssistedFactory) {
        kind = 10
        delegate = assistedFactory
    }

    constructor(assistedFactory: ListsAssistedFactory) {
        kind = 12
        delegate = assistedFactory
        second = assistedFactory
    }

    constructor(factory: TitleListViewModelFactory) {
        kind = 14
        delegate = factory
    }

    // The catalogue's module (its bindings' fifth part), which ScreenViewModelFactory case 10 reads as second.
    constructor(rules: injection.MappingRules) {
        kind = 22
        delegate = rules
        second = rules
    }

    constructor(factory: HistoryFactory) {
        kind = 15
        delegate = factory
    }

    // The manga reader's source factory, in the reader's DependencyHolder (app.ui.factories.ScreenViewModelFactory case 2).
    constructor(factory: app.di.ReaderSourceFactory) {
        kind = 22
        delegate = factory
    }

    constructor(factory: NotificationsFactory) {
        kind = 18
        delegate = factory
    }

    constructor(assistedFactory: SearchAssistedFactory) {
        kind = 4
        delegate = assistedFactory
    }

    constructor(factory: CatalogFactory) {
        kind = 6
        delegate = factory
    }

    constructor(factory: ChronologyFactory) {
        kind = 16
        delegate = factory
    }

    constructor(actionProvider: ListActionProvider) {
        kind = 8
        delegate = actionProvider
    }

    constructor(loader: ChronologyLoader) {
        kind = 17
        delegate = loader
    }

    constructor(gartaLinActionProvider: GartaLinActionProvider) {
        kind = 11
        delegate = gartaLinActionProvider
    }

    constructor(resolver: BaseUrlResolver) {
        kind = 5
        delegate = resolver
    }

    constructor(settingsActionProvider: SettingsActionProvider) {
        kind = 13
        delegate = settingsActionProvider
    }

    constructor(actionProvider: PlayerActionProvider) {
        kind = 1
        delegate = actionProvider
    }

    constructor(actionProvider: DetailsActionProvider) {
        kind = 3
        delegate = actionProvider
    }

    constructor(actionProvider: DownloadActionProvider) {
        kind = 20
        delegate = actionProvider
    }

    companion object {
        // The DASH model's fields under the names these lines read them by.
        private val SegmentTemplate.initialization: String? get() = initTemplate
        private val SegmentTemplate.media: String? get() = mediaTemplate
        private val TimelineEntry.time: Long? get() = timestamp

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun resolveUrl(provider: SwitchingProvider, baseUrls: ArrayList<String>, path: String): String {
            return (provider.delegate as (String?, String) -> String).invoke(baseUrls.lastOrNull(), path)
        }

        // Fills the DASH template identifiers; "$$" is kept as a literal "$".
        @JvmStatic
        fun formatTemplate(template: String, representationId: String, number: Int, time: Long?): String {
            val escaped = Regex("\\\$\\\$").replace(template, "\u0000")
            // (the decompiled line read the pattern's "$Number" as the variable number: the template
            // "\$Number%05d$" never matched)
            return Regex("\\\$Number%0(\\d+)d\\\$")
                .replace(escaped) { match -> String.format("%0${match.groupValues[1]}d", number) }
                .replace("\$Number\$", number.toString(), false)
                .replace("\$RepresentationID\$", representationId, false)
                .replace("\$Time\$", (time ?: 0L).toString(), false)
                .replace("\u0000", "\$", false)
        }

        @JvmStatic
        fun buildSegmentUrls(
            totalDuration: Ref.LongRef,
            representationId: Ref.ObjectRef<String>,
            provider: SwitchingProvider,
            baseUrls: ArrayList<String>,
            template: SegmentTemplate
        ): SegmentUrls {
            var number = template.startNumber
            val initialization = template.initialization
            val initializationUrl = if (initialization != null) {
                resolveUrl(provider, baseUrls, formatTemplate(initialization, representationId.element, number, null))
            } else {
                null
            }
            @Suppress("UNCHECKED_CAST")
            val timeline = template.timeline as List<TimelineEntry>
            var time = 0L
            val media = template.media
            val segments: List<String>
            if (timeline.isNotEmpty()) {
                val urls = ArrayList<String>()
                for ((idx, segment) in timeline.withIndex()) {
                    val start = segment.time
                    if (start != null) {
                        time = start
                    }
                    val count = if (segment.repeat >= 0) {
                        segment.repeat + 1
                    } else {
                        // Repeats until the next entry's start, or the period end.
                        val end = timeline.getOrNull(idx + 1)?.time ?: (totalDuration.element * template.timescale / 1000)
                        if (segment.duration > 0) ceil((end - time).toDouble() / segment.duration).toInt() else 0
                    }
                    for (i in 0 until count) {
                        urls.add(
                            resolveUrl(
                                provider,
                                baseUrls,
                                formatTemplate(media ?: "", representationId.element, number, time)
                            )
                        )
                        number++
                        time += segment.duration
                    }
                }
                segments = urls
            } else {
                val timescale = template.timescale
                val duration = template.duration
                val segmentDuration = if (timescale > 0L) duration * 1000.0 / timescale else 0.0
                val total = totalDuration.element
                val count = if (segmentDuration > 0.0 && total > 0L) {
                    ceil(total / segmentDuration).toInt()
                } else {
                    0
                }
                if (count == 0) {
                    DebugLog.warn(
                        "DASH: segment count is 0, totalDuration=${totalDuration.element} segDuration=$segmentDuration timescale=$timescale duration=$duration"
                    )
                }
                segments = (number until number + count).map { index ->
                    resolveUrl(provider, baseUrls, formatTemplate(media ?: "", representationId.element, index, null))
                }
            }
            return SegmentUrls(initializationUrl, segments)
        }

        // Parses an ISO 8601 duration such as "PT1H2M3.5S" into milliseconds.
        @JvmStatic
        fun parseDuration(s: String?): Long {
            if (s == null) {
                return 0L
            }
            val timePart = s.substringAfter('T', "")
            val days = Regex("(\\d+)D").find(s.substringBefore('T'))?.groupValues?.get(1)?.toLong() ?: 0L
            val hours = Regex("(\\d+)H").find(timePart)?.groupValues?.get(1)?.toLong() ?: 0L
            val minutes = Regex("(\\d+)M").find(timePart)?.groupValues?.get(1)?.toLong() ?: 0L
            val seconds = Regex("([\\d.]+)S").find(timePart)?.groupValues?.get(1)?.toDoubleOrNull() ?: 0.0
            return days * 86400000L + minutes * 60000L + hours * 3600000L + (seconds * 1000).toLong()
        }

        @JvmStatic
        fun toPlayerSource(source: VideoSource): PlayerSource {
            return when (source) {
                VideoSource.LOCAL -> PlayerSource.LOCAL
                VideoSource.EVVOVIK -> PlayerSource.EVVOVIK
                VideoSource.CVH -> PlayerSource.CVH
                VideoSource.ANIBOOM -> PlayerSource.ANIBOOM
                VideoSource.SIBNET -> PlayerSource.SIBNET
                VideoSource.UNKNOWN -> PlayerSource.UNKNOWN
            }
        }
    }
}

// create's parts under the names its lines give them: the activity's ProviderFactory2 (the feed
// factory's viewModelComponent, its own retainedComponent, its AppComponent as parentComponent), the
// singleton component's AppComponent's parts: mainApi the anime parsers' router, externalApiProvider the
// manga parsers', apiSettings the remote config's reader (its blocked urls), localStoreProvider and
// cacheStoreProvider the anime and manga filters' use cases (ProviderFactory 61 and 62),
// preferencesRepository the title page's anime use case, catalogRepository the chapters' (the local
// manga repository), analyticsServiceProvider the notices' DataSourcePair, eventLoggerProvider the
// current site, userProperties the downloads.
private val TitleListViewModelFactory.viewModelComponent: ProviderFactory2 get() = (this as app.di.HolderS0).factory
private val ProviderFactory2.retainedComponent: ProviderFactory2 get() = this
private val ProviderFactory2.parentComponent: AppComponent get() = appComponent
private fun SingletonComponent.mainApi(): TaggedHolder2 = component.createCacheManager()
private fun SingletonComponent.apiSettings(): app.library.RemoteConfigReader = component.createNetworkClient()
@Suppress("UNCHECKED_CAST")
private val SingletonComponent.externalApiProvider: Provider<SourceParserRouter> get() = component.sourceParserRouterProvider as Provider<SourceParserRouter>
@Suppress("UNCHECKED_CAST")
private val SingletonComponent.localStoreProvider: Provider<TitleListItem2> get() = component.provider61 as Provider<TitleListItem2>
@Suppress("UNCHECKED_CAST")
private val SingletonComponent.cacheStoreProvider: Provider<TitleContext> get() = component.provider62 as Provider<TitleContext>
private fun AppComponent.preferencesRepository(): AnimeVideoQuery =
    AnimeVideoQuery(ShikiLinkResolver(createSessionController(), createCacheManager(), createDownloadRepository()))
private fun ProviderFactory2.catalogRepository(): TraktCollectionState = TraktCollectionState(appComponent.createLocalRepository())
@Suppress("UNCHECKED_CAST")
private val SingletonComponent.analyticsServiceProvider: Provider<DataSourcePair> get() = component.dataSourcePair as Provider<DataSourcePair>
@Suppress("UNCHECKED_CAST")
private val SingletonComponent.eventLoggerProvider: Provider<SiteResolver> get() = component.siteResolverProvider as Provider<SiteResolver>
private fun SingletonComponent.userProperties(): DownloadRepositoryImpl = component.downloadRepository()
