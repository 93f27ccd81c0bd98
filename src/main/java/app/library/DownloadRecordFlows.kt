package app.library

import app.state.MappingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import ru.bramemex.aniblast.domain.models.DownloadStatus
import ru.bramemex.aniblast.domain.models.DownloadedTitleInfo
import ru.bramemex.aniblast.domain.models.PendingDownloadSelection
import ru.bramemex.aniblast.domain.models.TitleType

/*
 * The observed download records (DownloadRepository's flows). The rows become titles through
 * app.state.MappingCollector's kinds 19 and 20 (a manga's chapter statuses kind 14).
 */

/** Downloaded titles of one type, one entry per title with its episodes or chapters by status. */
@Suppress("UNCHECKED_CAST")
fun PendingSelectionParser.observeDownloadedTitles(titleType: TitleType): Flow<List<DownloadedTitleInfo>> {
    val rows: Flow<Any?> = when (titleType) {
        TitleType.ANIME -> database.downloadedEpisodeDao().observeDownloads()
        TitleType.MANGA -> database.downloadedChapterDao().observeDownloads()
    }
    return flow { rows.collect(MappingCollector(this, if (titleType == TitleType.ANIME) 19 else 20)) } as Flow<List<DownloadedTitleInfo>>
}

/** The pending download selections as they change; rows that don't parse are left out. */
fun PendingSelectionParser.observePendingSelections(): Flow<List<PendingDownloadSelection>> =
    database.pendingDownloadSelectionDao().observePendingSelections().map { rows ->
        rows.mapNotNull { PendingSelectionParser.toPendingSelection(this, it) }
    }

/** The download status of each episode of one anime. */
fun PendingSelectionParser.observeAnime(animeUrl: String): Flow<Map<Int, DownloadStatus>> =
    database.downloadedEpisodeDao().observeByAnimeUrl(animeUrl).map { rows -> rows.associate { it.episodeNumber to it.status } }

/** The download status of each chapter of one manga; a finished chapter counts only while its pages are on disk. */
@Suppress("UNCHECKED_CAST")
fun PendingSelectionParser.observeManga(mangaUrl: String): Flow<Map<String, DownloadStatus>> =
    flow { database.downloadedChapterDao().observeChaptersByMangaUrl(mangaUrl).collect(MappingCollector(this, 14)) } as Flow<Map<String, DownloadStatus>>

/** The download records' store under the name the first commit's helpers (SaveRangesCoroutine, DeleteEpisodeCoroutine, ...) give it. */
typealias DownloadRepository = PendingSelectionParser

/** The skip ranges' writer: a JSON list of pairs, as DownloadedEpisodesQuery reads them back. */
val PendingSelectionParser.rangeSerializer: com.google.gson.Gson get() = json

fun com.google.gson.Gson.serialize(value: Any?): String = toJson(value)

/** A title's poster dropped unless it has a finished download (ImageCacheService.cacheByUrl), as the pending choices' helpers name it. */
fun app.cache4.ImageCacheService.removePosters(url: String, titleType: TitleType) = cacheByUrl(url, titleType)
