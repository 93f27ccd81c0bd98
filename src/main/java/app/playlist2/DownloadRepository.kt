package app.playlist2

import kotlinx.coroutines.flow.Flow
import ru.bramemex.aniblast.domain.models.DownloadPreferences
import ru.bramemex.aniblast.domain.models.DownloadStatus
import ru.bramemex.aniblast.domain.models.DownloadedTitleInfo
import ru.bramemex.aniblast.domain.models.PendingDownloadSelection
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.TitleType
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

    /** The chosen voice acting, quality and skip ranges of an episode row (by id). */
    suspend fun updateTitleLinks(episodeNumber: Long, animeUrl: String, episodeUrl: String, streams: List<Pair<String, String>>?)

    /** The local file of an episode row (by id). */
    suspend fun storeEpisodeDownloadPath(episodeNumber: Long, animeUrl: String)

    fun setEpisodeSize(animeUrl: String, episodeNumber: Int, bytes: Long)

    suspend fun deleteEpisode(episodeId: Long)

    suspend fun deleteChapterById(chapterId: Long)

    /** Drops the files of the downloads a stop of the app cut off and marks them as failed. */
    suspend fun clearAll()

    /** One entry per downloaded title of the type, its episodes or chapters by status. */
    fun observeDownloadedTitles(titleType: TitleType): Flow<List<DownloadedTitleInfo>>

    fun observePendingSelections(): Flow<List<PendingDownloadSelection>>

    /** The status of each episode of the anime, by episode number. */
    fun observeAnime(animeUrl: String): Flow<Map<Int, DownloadStatus>>

    /** The status of each chapter of the manga, by chapter URL. */
    fun observeManga(mangaUrl: String): Flow<Map<String, DownloadStatus>>

    /** Deletes all downloaded anime: files, episode rows, preferences, pending selections, posters. */
    suspend fun refreshAnime()

    /**
     * A new chapter row, waiting for its pages; gives its id. The names are DownloadRepositoryImpl's;
     * the values come as MangaChapterDownloader passes them: the manga's title, the manga's URL, its
     * cover, the chapter's URL, the chapter's title, the site and the chapter's number.
     */
    suspend fun storeChapter(
        chapterId: String,
        chapterTitle: String,
        chapterThumbnailPath: String?,
        chapterLink: String,
        chapterRelativePath: String,
        site: Site,
        mangaUrl: String?,
    ): Long
}
