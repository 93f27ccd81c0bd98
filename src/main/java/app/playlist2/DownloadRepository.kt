package app.playlist2

import ru.bramemex.aniblast.domain.models.DownloadPreferences
import ru.bramemex.aniblast.domain.models.DownloadStatus
import ru.bramemex.aniblast.domain.models.PendingDownloadSelection
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.VideoQuality

/**
 * The download records of the local store: episode and chapter rows with their status and files,
 * the pending download selections and the download preferences.
 */
interface DownloadRepository {
    suspend fun getPendingSelections(): List<PendingDownloadSelection>

    suspend fun getDownloadPreferences(animeUrl: String): DownloadPreferences?

    suspend fun cancelDownloadedTitle(episodeNumber: Long, progress: Int, downloadStatus: DownloadStatus)

    suspend fun cancelDownloadedChapter(chapterId: Long, progress: Int, downloadStatus: DownloadStatus)

    suspend fun saveChapterList(chapterId: Long, chapters: List<String>)

    suspend fun directoryByteCount(url: String): Long

    suspend fun localFileSizeSum(url: String): Long

    suspend fun deleteEpisodesByMal(animeUrl: String)

    suspend fun deleteChaptersByMal(mangaUrl: String)

    suspend fun clearMangaDownloads()

    suspend fun purgeMissingFiles()

    /** A new episode row, waiting for its links; gives its id. */
    suspend fun saveEpisode(title: String, animeUrl: String, posterUrl: String?, episodeNumber: Int, site: Site): Long

    /** A download that waits for the user's choice of voice acting or quality; gives its id. */
    suspend fun savePendingSelection(
        animeTitle: String,
        animeUrl: String,
        posterUrl: String?,
        animeId: Int,
        episodeNumber: Int,
        site: Site,
        voiceActings: List<String>,
        qualitiesByVoiceActing: Map<String, List<VideoQuality>>,
        missedField: String?,
        missedValue: String?,
    ): Long

    /** The chosen voice acting, quality and fragments of an episode row (by id). */
    suspend fun updateTitleLinks(episodeNumber: Long, animeUrl: String, episodeUrl: String, streams: List<String>)

    /** The local file of an episode row (by id). */
    suspend fun storeEpisodeDownloadPath(episodeNumber: Long, animeUrl: String)

    fun setEpisodeSize(animeUrl: String, episodeNumber: Int, bytes: Long)

    suspend fun deleteEpisode(episodeId: Long)

    suspend fun deleteChapterById(chapterId: Long)

    /** Drops the files of the downloads a stop of the app cut off and marks them as failed. */
    suspend fun clearAll()
}
