package app.download

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import pelvedex.DownloadedChapterEntity
import pelvedex.DownloadedEpisodeEntity
import ru.bramemex.aniblast.data.source.AppDataBase
import ru.bramemex.aniblast.domain.models.DownloadQueueState
import ru.bramemex.aniblast.domain.models.DownloadStatus
import ru.bramemex.aniblast.domain.models.TitleType

/**
 * The title page's download queue updaters (DownloadEtaUpdater, QueueStateUpdater,
 * ProgressMapUpdater, ActiveDownloadsFlagCheck/Update: the decompiled build's lambdas that nothing
 * started) collected in the page's view model scope over the title's download rows: the queue's
 * current item with its remaining time, each episode's progress and whether the title has
 * downloads. The rows' mappings are app.state.MappingCollector's cases 12, 14, 15 and 18 (a hub that
 * stays out). It stood nowhere; written from the updaters.
 */
@Suppress("UNCHECKED_CAST")
fun DownloadViewModel.startDownloadUpdaters(database: AppDataBase, titleType: TitleType, url: String) {
    fun <T> Flow<T>.into(updater: Any) =
        flowOn(Dispatchers.IO).onEach(updater as suspend (T) -> Unit).launchIn(viewModelScope)
    when (titleType) {
        TitleType.ANIME -> {
            val rows = database.downloadedEpisodeDao().observeByAnimeUrl(url)
            rows.map { queueOf(it, { e -> e.status }) { e, active, queued -> DownloadQueueState(e.entityId, e.episodeNumber.toString(), e.progress, active, queued, null, null) } }
                .into(DownloadEtaUpdater(this, null))
            rows.map { it.associate { e -> e.episodeNumber to e.progress } }.into(ProgressMapUpdater(this, null))
            rows.map { it.associate { e -> e.episodeNumber to e.status } }.into(ActiveDownloadsFlagCheck(this, null))
        }
        TitleType.MANGA -> {
            database.downloadedChapterDao().observeDownloads()
                .map { all -> queueOf((all as List<DownloadedChapterEntity>).filter { it.mangaUrl == url }, { c -> c.status }) { c, active, queued ->
                    // progress is a percent of totalPages
                    val total = c.totalPages.takeIf { it > 0 }
                    DownloadQueueState(c.entityId, c.chapterNumber ?: "", c.progress * 10, active, queued, total?.let { c.progress * it / 100 }, total)
                } }
                .into(QueueStateUpdater(this, null))
            database.downloadedChapterDao().observeChaptersByMangaUrl(url)
                .map { tuples -> tuples.filter { it.status != DownloadStatus.DONE || (it.localPagesDir.isNotEmpty() && java.io.File(it.localPagesDir).exists()) }
                    .associate { it.chapterUrl to it.status } }
                .into(ActiveDownloadsFlagUpdate(this, null))
        }
    }
}

/**
 * The queue's current item: the first downloading row, or else the first waiting one (QUEUED or
 * SEARCH_LINKS), which is then taken off the waiting count; null when nothing downloads or waits.
 */
private fun <T> queueOf(rows: List<T>, status: (T) -> DownloadStatus, state: (T, Int, Int) -> DownloadQueueState): DownloadQueueState? {
    val active = rows.filter { status(it) == DownloadStatus.DOWNLOADING }
    val waiting = rows.filter { status(it) == DownloadStatus.QUEUED || status(it) == DownloadStatus.SEARCH_LINKS }
    return when {
        active.isNotEmpty() -> state(active.first(), active.size, waiting.size)
        waiting.isNotEmpty() -> state(waiting.first(), 0, waiting.size - 1)
        else -> null
    }
}
