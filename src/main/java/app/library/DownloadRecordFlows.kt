package app.library

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.bramemex.aniblast.domain.models.DownloadStatus
import ru.bramemex.aniblast.domain.models.DownloadedTitleInfo
import ru.bramemex.aniblast.domain.models.PendingDownloadSelection
import ru.bramemex.aniblast.domain.models.QualityImage
import ru.bramemex.aniblast.domain.models.TitleType
import java.io.File

/*
 * The observed download records (DownloadRepository's flows). The row-to-title mapping is the one
 * app.state.MappingCollector holds as its kinds 19 and 20 (and the chapter status map as kind 14);
 * that hub waits on the paging internals it also maps, so the mapping is written here once more.
 */

/** Downloaded titles of one type, one entry per title with its episodes or chapters by status. */
fun PendingSelectionParser.observeDownloadedTitles(titleType: TitleType): Flow<List<DownloadedTitleInfo>> =
    when (titleType) {
        TitleType.ANIME -> database.downloadedEpisodeDao().observeDownloads().map { rows ->
            rows.groupBy { it.animeUrl }.map { (url, eps) ->
                val first = eps.first()
                fun byStatus(vararg s: DownloadStatus) = eps.filter { it.status in s }.map { it.episodeNumber }.distinct().sorted()
                DownloadedTitleInfo(
                    site = first.site, url = url, poster = first.animePosterUrl?.let { QualityImage(it, it) }, title = first.animeTitle,
                    downloadedEpisodes = byStatus(DownloadStatus.DONE),
                    // DOWNLOADING and all waiting statuses go into the same downloading list.
                    downloadingEpisodes = byStatus(DownloadStatus.DOWNLOADING, DownloadStatus.QUEUED, DownloadStatus.SEARCH_LINKS, DownloadStatus.PENDING_SELECTION),
                    errorEpisodes = byStatus(DownloadStatus.ERROR, DownloadStatus.ERROR_DISK_FULL, DownloadStatus.CANCELLED),
                    downloadedChapters = emptyList(), downloadingChapters = emptyList(), errorChapters = emptyList(),
                    titleType = TitleType.ANIME,
                )
            }
        }
        TitleType.MANGA -> database.downloadedChapterDao().observeDownloads().map { rows ->
            rows.groupBy { it.mangaUrl }.map { (url, chs) ->
                val first = chs.first()
                // Chapters without a number are in none of the three lists.
                fun byStatus(vararg s: DownloadStatus) = chs.filter { it.status in s }.mapNotNull { it.chapterNumber }.distinct()
                DownloadedTitleInfo(
                    site = first.site, url = url, poster = first.mangaPosterUrl?.let { QualityImage(it, it) }, title = first.mangaTitle,
                    downloadedEpisodes = emptyList(), downloadingEpisodes = emptyList(), errorEpisodes = emptyList(),
                    downloadedChapters = byStatus(DownloadStatus.DONE),
                    downloadingChapters = byStatus(DownloadStatus.DOWNLOADING, DownloadStatus.QUEUED, DownloadStatus.SEARCH_LINKS, DownloadStatus.PENDING_SELECTION),
                    errorChapters = byStatus(DownloadStatus.ERROR, DownloadStatus.ERROR_DISK_FULL, DownloadStatus.CANCELLED),
                    titleType = TitleType.MANGA,
                )
            }
        }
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
fun PendingSelectionParser.observeManga(mangaUrl: String): Flow<Map<String, DownloadStatus>> =
    database.downloadedChapterDao().observeChaptersByMangaUrl(mangaUrl).map { rows ->
        rows.filter { it.status != DownloadStatus.DONE || (it.localPagesDir.isNotEmpty() && File(it.localPagesDir).exists()) }
            .associate { it.chapterUrl to it.status }
    }
