package app.gartalin

import animation.EpisodeItem
import app.calvirex.DownloadPreferencesLoaded
import app.calvirex.EpisodesLoaded
import app.calvirex.GartaLinState
import app.calvirex.GartaLinViewState
import app.calvirex.InitEvent
import app.calvirex.QueryUpdated
import app.calvirex.UpdateDownloadProgresses
import app.calvirex.UpdateDownloadSizes
import app.calvirex.UpdateDownloadSpeeds
import app.calvirex.UpdateDownloadStatuses
import app.download.flow.GartaLinActionHandler
import app.download.flow.PlayerStore
import flow.Combiner
import ru.bramemex.aniblast.domain.models.DownloadStatus
import ru.bramemex.aniblast.domain.models.EpisodeUi
import ru.bramemex.aniblast.domain.models.parsed.anime_go.EpisodeType

/**
 * The episode list store's fold (ComponentBinder kind 13's third part, the decompiled BinderWrapper
 * over SwitchingProvider(GartaLinActions); the fold stood nowhere, written from the results and
 * the state): the anime, its episodes, the live download maps, the preferences and the typed
 * episode number go into GartaLinState, and its viewState gets one EpisodeItem per episode (only
 * the typed one while a number is typed), whose clicks go to the screen's actions.
 */
class EpisodeListReducer(private val actions: PlayerStore) : Combiner<Any?, Any?> {

    override fun combine(first: Any?, second: Any?): Any? {
        val s = second as GartaLinState
        val next = when (first) {
            is InitEvent -> GartaLinState.copy(s, null, first.animeInfo, null, null, null, null, null, null, null, 511 - 2)
            is EpisodesLoaded -> GartaLinState.copy(s, null, null, first.episodes, null, null, null, null, null, null, 511 - 4)
            is UpdateDownloadStatuses -> GartaLinState.copy(s, null, null, null, first.statuses, null, null, null, null, null, 511 - 8)
            is UpdateDownloadProgresses -> GartaLinState.copy(s, null, null, null, null, first.progresses, null, null, null, null, 511 - 16)
            is UpdateDownloadSpeeds -> GartaLinState.copy(s, null, null, null, null, null, first.speeds, null, null, null, 511 - 32)
            is UpdateDownloadSizes -> GartaLinState.copy(s, null, null, null, null, null, null, first.sizes, null, null, 511 - 64)
            is DownloadPreferencesLoaded -> GartaLinState.copy(s, null, null, null, null, null, null, null, first.prefs, null, 511 - 128)
            is QueryUpdated -> GartaLinState.copy(s, first.query?.toIntOrNull(), null, null, null, null, null, null, null, null, 511 - 1)
            else -> return s
        }
        return GartaLinState.copy(next, null, null, null, null, null, null, null, null, viewState(next), 255)
    }

    private fun viewState(s: GartaLinState): GartaLinViewState {
        val callbacks = GartaLinActionHandler(0, actions)
        val items = s.episodes.orEmpty()
            .map { it as EpisodeUi }
            .filter { s.queryEpisodeNumber == null || it.episode.episodeNumber == s.queryEpisodeNumber }
            .map { ui ->
                val number = ui.episode.episodeNumber
                val position = ui.episode.currentPosition
                val duration = ui.episode.duration
                val status = s.downloadStatuses[number] as DownloadStatus?
                    ?: if (ui.isDownloaded) DownloadStatus.DONE else null
                // The progress map is in percent; the row counts tenths of a percent.
                val progress = (s.downloadProgresses[number] as Number?)?.let { (it.toFloat() * 10).toInt() }
                EpisodeItem(
                    number,
                    ui.episodeParameters?.episodeType ?: EpisodeType.DEFAULT,
                    position?.let(::time),
                    duration?.let(::time),
                    if (position != null && duration != null && duration > 0) (position * 100 / duration).toInt() else 0,
                    status,
                    progress,
                    (s.downloadSpeeds[number] as Number?)?.toLong(),
                    null,
                    callbacks,
                )
            }
        return GartaLinViewState(s.queryEpisodeNumber?.toString(), items, s.downloadPreferences)
    }

    /** A position or duration in milliseconds as m:ss (h:mm:ss from an hour). */
    private fun time(ms: Long): String {
        val seconds = ms / 1000
        return if (seconds >= 3600) "%d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60)
        else "%d:%02d".format(seconds / 60, seconds % 60)
    }
}
