package app.dash.manifest.outlines

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import app.chronology.ChronologyLoader
import app.common.NoOpHandler
import app.dash.model.BaseUrlResolver
import app.dash.model.SegmentTemplate
import app.dash.model.SegmentUrls
import app.data.CatalogRepository
import app.data.CombinedRepository
import app.debug.DebugLog
import app.details.DetailsActionProvider
import app.di.CalendarFactory
import app.di.CatalogFactory
import app.di.ChronologyFactory
import app.di.DetailsAssistedFactory
import app.di.DownloadsAssistedFactory
import app.di.EpisodesAssistedFactory
import app.di.HistoryFactory
import app.di.ListsAssistedFactory
import app.di.NotificationsFactory
import app.di.SearchAssistedFactory
import app.di.SourcesAssistedFactory
import app.di.TitleListViewModelFactory
import app.downloads.DownloadActionProvider
import app.external.ExternalRepository
import app.lists.ListActionProvider
import logging.AppLog
import app.notifications.NewEpisodesNotificationManager
import app.player.PlayerSource
import app.remote.RemoteSource
import app.settings.SettingsActionProvider
import app.titles.StringHelpers
import app.titles.TitleListViewModel
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import ru.bramemex.aniblast.domain.models.TitleType
import ru.bramemex.aniblast.domain.models.VideoQuality
import ru.bramemex.aniblast.domain.models.VideoSource
import ru.bramemex.aniblast.notifications.new_episodes.NewEpisodesWorker
import app.dash.manifest.SwitchingProvider

// Members of app.dash.manifest.SwitchingProvider whose classes stand in no file of the project yet
// (the view-model and action-provider factories, the DASH template model, StringHelpers, DebugLog,
// PlayerSource). Moved here unchanged, out of the build; each joins the class again when its
// classes are in the build.
class SwitchingProviderOutlines {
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

    constructor(assistedFactory: DetailsAssistedFactory) {
        kind = 0
        delegate = assistedFactory
    }

    constructor(assistedFactory: SourcesAssistedFactory) {
        kind = 19
        delegate = assistedFactory
    }

    constructor(assistedFactory: EpisodesAssistedFactory) {
        kind = 2
        delegate = assistedFactory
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
    }

    constructor(factory: TitleListViewModelFactory) {
        kind = 14
        delegate = factory
    }

    constructor(factory: HistoryFactory) {
        kind = 15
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

    constructor(resolver: BaseUrlResolver) {
        kind = 5
        delegate = resolver
    }

    constructor(settingsActionProvider: SettingsActionProvider) {
        kind = 13
        delegate = settingsActionProvider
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

        // Fills the DASH template identifiers; "$$" is kept as a literal "$".
        @JvmStatic
        fun formatTemplate(template: String, representationId: String, number: Int, time: Long?): String {
            val escaped = Regex("\\\$\\\$").replace(template, "\u0000")
            return Regex(StringHelpers.join("\\", number, "%0(\\d+)d\\\$"))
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
            val timeline = template.timeline
            var time = 0L
            val media = template.media
            val segments: List<String>
            if (timeline.isNotEmpty()) {
                val urls = ArrayList<String>()
                for (segment in timeline) {
                    val start = segment.time
                    if (start != null) {
                        time = start
                    }
                    val count = segment.repeat + 1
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
