package app.download

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.state.MappingCollector
import pelvedex.DownloadedChapterEntity
import ru.bramemex.aniblast.data.source.AppDataBase
import ru.bramemex.aniblast.domain.models.TitleType

/**
 * The title page's download queue updaters (DownloadEtaUpdater, QueueStateUpdater,
 * ProgressMapUpdater, ActiveDownloadsFlagCheck/Update: the decompiled build's lambdas that nothing
 * started) collected in the page's view model scope over the title's download rows: the queue's
 * current item with its remaining time, each episode's progress and whether the title has
 * downloads. The rows' mappings are app.state.MappingCollector's cases 12, 14, 15 and 18. It stood
 * nowhere; written from the updaters.
 */
@Suppress("UNCHECKED_CAST")
fun DownloadViewModel.startDownloadUpdaters(database: AppDataBase, titleType: TitleType, url: String) {
    fun <T> Flow<T>.into(updater: Any) =
        flowOn(Dispatchers.IO).onEach(updater as suspend (T) -> Unit).launchIn(viewModelScope)
    when (titleType) {
        TitleType.ANIME -> {
            val rows = database.downloadedEpisodeDao().observeByAnimeUrl(url)
            rows.mappedBy(15).into(DownloadEtaUpdater(this, null))
            rows.mappedBy(12).into(ProgressMapUpdater(this, null))
            rows.map { it.associate { e -> e.episodeNumber to e.status } }.into(ActiveDownloadsFlagCheck(this, null))
        }
        TitleType.MANGA -> {
            database.downloadedChapterDao().observeDownloads()
                .map { all -> (all as List<DownloadedChapterEntity>).filter { it.mangaUrl == url } }
                .mappedBy(18).into(QueueStateUpdater(this, null))
            database.downloadedChapterDao().observeChaptersByMangaUrl(url)
                .mappedBy(14).into(ActiveDownloadsFlagUpdate(this, null))
        }
    }
}

/** The rows through MappingCollector's case. */
private fun Flow<*>.mappedBy(case: Int): Flow<Any?> = flow { (this@mappedBy as Flow<Any?>).collect(MappingCollector(this, case)) }
