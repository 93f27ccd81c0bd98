package app.playlist2

import ru.bramemex.aniblast.domain.models.DownloadPreferences
import ru.bramemex.aniblast.domain.models.DownloadStatus
import ru.bramemex.aniblast.domain.models.PendingDownloadSelection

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
}
