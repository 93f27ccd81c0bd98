package app.state

import app.calendar.CalendarDetailsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * A store's state flow mapped for its screen; kind 8: the coub feed's CalendarDetailsState to its
 * view state, a value equal to the last one dropped; kinds 13 and 18: an anime's episode rows to the
 * progress of each episode downloading or queued and to the byte size of each finished episode's
 * file (the episode list's, app.download.flow.AnimeDetailsLoader); kind 14: a manga's download progress rows to
 * progress by chapter URL; kind 17: its chapter rows to the byte size of each finished chapter's
 * pages directory (0 for a missing path); kind 7: the profile's loaded stats to its StatsLoadedEvent
 * (app.pipeline.StateSyncCollector); kind 2: app.core.TaggedHolder2 kind 7's counted values to the values.
 */
class IndexedFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            2 -> upstream.map { (it as tuple.ResultPair).value }.collect(collector)
            7 -> upstream.map { app.blast2.StatsLoadedEvent(it as ru.bramemex.aniblast.domain.models.stats.ProfileStats) }.collect(collector)
            13 -> upstream.map { (it as List<pelvedex.DownloadedEpisodeEntity>).filter { e -> e.status == ru.bramemex.aniblast.domain.models.DownloadStatus.DOWNLOADING || e.status == ru.bramemex.aniblast.domain.models.DownloadStatus.QUEUED }.associate { e -> e.episodeNumber to e.progress.toFloat() } }.collect(collector)
            18 -> upstream.map { rows ->
                (rows as List<pelvedex.DownloadedEpisodeEntity>)
                    .filter { it.status == ru.bramemex.aniblast.domain.models.DownloadStatus.DONE && !it.localFilePath.isNullOrEmpty() }
                    .associate { it.episodeNumber to java.io.File(it.localFilePath).walk().sumOf { f -> if (f.isFile) f.length() else 0L } }
            }.collect(collector)
            14 -> upstream.map { (it as List<pelvedex.ChapterProgressTuple>).associate { t -> t.chapterUrl to t.progress } }.collect(collector)
            17 -> upstream.map { rows ->
                (rows as List<pelvedex.ChapterStatusTuple>)
                    .filter { it.status == ru.bramemex.aniblast.domain.models.DownloadStatus.DONE && it.localPagesDir.isNotEmpty() }
                    .associate { it.chapterUrl to java.io.File(it.localPagesDir).walk().sumOf { f -> if (f.isFile) f.length() else 0L } }
            }.collect(collector)
            else -> upstream.map { (it as CalendarDetailsState).viewState }.distinctUntilChanged().collect(collector)
        }
    }
}
