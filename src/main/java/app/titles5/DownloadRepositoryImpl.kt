/*
 * Combines a DownloadRepository store with the anime and manga sources into one repository for
 * downloaded titles. Most methods pass their arguments straight to the store. The observe methods
 * run the store's flows on Dispatchers.IO, except observeDownloadedTitles, which wraps its flow in
 * MappedFlow instead. fillTitleDetails, withPoster and fetchPoster add data to stored rows by
 * looking the title up by URL in animeSource or mangaSource. The refresh methods change the store
 * first and only then ask the sources for new episodes or chapters.
 */
package app.titles5

import app.library.AnimeInfoRepositoryImpl
import app.library.MangaRepositoryImpl
import app.playlist2.AnimeSource
import app.playlist2.DownloadRepository
import app.playlist2.MangaSource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

import ru.bramemex.aniblast.domain.models.DownloadStatus
import ru.bramemex.aniblast.domain.models.DownloadedTitleInfo
import ru.bramemex.aniblast.domain.models.QualityImage
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.TitleType
import ru.bramemex.aniblast.domain.models.VideoQuality

/**
 * downloadRepository is a public val, so callers can also reach the store without going through
 * this class.
 */
class DownloadRepositoryImpl(
    val downloadRepository: DownloadRepository,
    animeRepository: AnimeInfoRepositoryImpl,
    mangaRepository: MangaRepositoryImpl,
) {
    /**
     * The concrete repositories are kept only as their AnimeSource and MangaSource interfaces, so
     * the rest of the class can call only those interfaces' members.
     */
    private val animeSource: AnimeSource = animeRepository
    private val mangaSource: MangaSource = mangaRepository

    /**
     * Unlike the other observers, this flow is not moved to Dispatchers.IO here. It is passed to
     * MappedFlow together with this repository and 0, and the cast gives callers the type
     * Flow<List<DownloadedTitleInfo>>.
     */
    fun observeDownloadedTitles(titleType: TitleType) = downloadRepository
        .observeDownloadedTitles(titleType)
        .let { MappedFlow(it, this, 0) as Flow<List<DownloadedTitleInfo>> }

    /**
     * flowOn(Dispatchers.IO) runs the store's upstream work on the IO dispatcher, while the
     * collector keeps its own context.
     */
    fun observePendingSelections() = downloadRepository
        .observePendingSelections()
        .flowOn(Dispatchers.IO)

    fun observeAnime(animeUrl: String) = downloadRepository
        .observeAnime(animeUrl)
        .flowOn(Dispatchers.IO)

    fun observeManga(mangaUrl: String) = downloadRepository
        .observeManga(mangaUrl)
        .flowOn(Dispatchers.IO)

    /**
     * The expression returns the result of clearMangaDownloads. also runs
     * mangaSource.getNewChapters after the store has been cleared, but its result is discarded.
     */
    suspend fun getNewChapters() = downloadRepository
        .clearMangaDownloads()
        .also { mangaSource.getNewChapters() }

    /**
     * The store is refreshed before the source is asked for new episodes. Unlike getNewChapters,
     * this method returns Unit.
     */
    suspend fun getNewEpisodes() {
        downloadRepository.refreshAnime()
        animeSource.getNewEpisodes()
    }

    suspend fun clearAll() = downloadRepository.clearAll()

    /**
     * The pending-download menu's cancels (LaunchActivity, through MainViewModel): one pending
     * selection by its id, or all of them, through the store's helpers (app.library's
     * ClearPendingDownloadAction and PendingDownloadsSync over PendingSelectionParser, the
     * DownloadRepository this wraps), which also drop the titles' posters.
     */
    suspend fun cancelPendingSelection(id: Long) = app.library.ClearPendingDownloadAction(downloadRepository as app.library.PendingSelectionParser, id).invoke()

    suspend fun cancelAllPendingSelections() = app.library.PendingDownloadsSync(downloadRepository as app.library.PendingSelectionParser).invoke()

    /**
     * Named arguments map downloadSite to site and move mangaUrl to the end, so the two parameter
     * orders can differ without mixing up values. A null mangaUrl is passed through unchanged.
     */
    suspend fun saveChapter(
        chapterId: String,
        chapterTitle: String,
        chapterThumbnailPath: String,
        chapterLink: String,
        chapterRelativePath: String,
        mangaUrl: String?,
        downloadSite: Site,
    ) = downloadRepository.storeChapter(
        chapterId = chapterId,
        chapterTitle = chapterTitle,
        chapterThumbnailPath = chapterThumbnailPath,
        chapterLink = chapterLink,
        chapterRelativePath = chapterRelativePath,
        site = downloadSite,
        mangaUrl = mangaUrl
    )

    /** saveEpisode under its first name: the row's fields in the same order. */
    suspend fun addMangaDownload(
        title: String,
        url: String,
        posterUrl: String,
        chapterCount: Int,
        site: Site,
    ) = downloadRepository.saveEpisode(title, url, posterUrl, chapterCount, site)

    /** A new episode row that waits for its links; gives its id. */
    suspend fun saveEpisode(title: String, animeUrl: String, posterUrl: String?, episodeNumber: Int, site: Site) =
        downloadRepository.saveEpisode(title, animeUrl, posterUrl, episodeNumber, site)

    /** A download that waits for the choice of voice acting or quality; gives its id. */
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
    ) = downloadRepository.savePendingSelection(
        animeTitle, animeUrl, posterUrl, animeId, episodeNumber, site,
        voiceActings, qualitiesByVoiceActing, missedField, missedValue,
    )

    /** savePendingSelection under its first name: the selection's fields in the same order. */
    suspend fun addAnimeDownload(
        title: String,
        url: String,
        posterUrl: String,
        season: Int,
        episodeCount: Int,
        site: Site,
        episodes: List<String>,
        episodeLinks: Map<String, List<VideoQuality>>,
        voice: String,
        quality: String,
    ) = downloadRepository.savePendingSelection(
        title,
        url,
        posterUrl,
        season,
        episodeCount,
        site,
        episodes,
        episodeLinks,
        voice,
        quality,
    )

    /**
     * The store receives episodes under the name streams, and a null list is passed as null.
     */
    suspend fun updateEpisodes(
        episodeNumber: Long,
        animeUrl: String,
        episodeUrl: String,
        episodes: List<Pair<String, String>>?,
    ) = downloadRepository.updateTitleLinks(
        episodeNumber = episodeNumber,
        animeUrl = animeUrl,
        episodeUrl = episodeUrl,
        streams = episodes,
    )

    suspend fun saveChapterList(
        chapterId: Long,
        chapters: ArrayList<String>,
    ) = downloadRepository.saveChapterList(chapterId, chapters)

    /**
     * The new progress and status for the row keyed by episodeNumber go to the store's
     * cancelDownloadedTitle.
     */
    suspend fun updateStatus(
        episodeNumber: Long,
        progress: Int,
        downloadStatus: DownloadStatus,
    ) = downloadRepository.cancelDownloadedTitle(
        episodeNumber = episodeNumber,
        progress = progress,
        downloadStatus = downloadStatus,
    )

    /**
     * This is the chapter counterpart of updateStatus, keyed by chapterId and forwarded to
     * cancelDownloadedChapter.
     */
    suspend fun updateChapterStatus(
        chapterId: Long,
        progress: Int,
        downloadStatus: DownloadStatus,
    ) = downloadRepository.cancelDownloadedChapter(
        chapterId = chapterId,
        progress = progress,
        downloadStatus = downloadStatus,
    )

    suspend fun updateDownloadPath(
        episodeNumber: Long,
        animeUrl: String,
    ) = downloadRepository.storeEpisodeDownloadPath(episodeNumber, animeUrl)

    /**
     * This method is not suspend, so the store call runs on the caller's thread. updateProgress
     * reaches the store through here.
     */
    fun setEpisodeSize(
        animeUrl: String,
        episodeNumber: Int,
        bytes: Long,
    ) = downloadRepository.setEpisodeSize(animeUrl, episodeNumber, bytes)

    /** updateEpisodes under the name download.EpisodeDownloadJob calls it by (the chosen dubber, quality and skip ranges). */
    suspend fun updateFiles(episodeNumber: Long, voiceActing: String, quality: String, fragments: List<Pair<String, String>>?) =
        updateEpisodes(episodeNumber, voiceActing, quality, fragments)

    /** setEpisodeSize under the name the download service's ProgressReporter calls it by (its progressTracker). */
    fun updateProgress(animeUrl: String, episodeNumber: Int, bytes: Long) = setEpisodeSize(animeUrl, episodeNumber, bytes)

    /**
     * There are two ways to delete: the ById methods remove one row by its numeric id, and the URL
     * methods remove all rows of one title.
     */
    suspend fun deleteEpisodeById(episodeId: Long) = downloadRepository.deleteEpisode(episodeId)

    suspend fun deleteEpisodes(animeUrl: String) = downloadRepository.deleteEpisodesByMal(animeUrl)

    suspend fun deleteChapterById(chapterId: Long) = downloadRepository.deleteChapterById(chapterId)

    suspend fun deleteChapters(mangaUrl: String) = downloadRepository.deleteChaptersByMal(mangaUrl)

    /**
     * Because this extension is declared inside the class, it can be called only where a
     * DownloadRepositoryImpl is in scope. If the lookup finds no poster, the same object is
     * returned, so an existing poster is never replaced with null.
     */
    suspend fun DownloadedTitleInfo.withPoster(): DownloadedTitleInfo {
        val poster = fetchPoster(titleType = titleType, url = url)
        return if (poster != null) {
            copy(poster = poster)
        } else {
            this
        }
    }

    // Size of the local files first, then the details from the title's source.
    suspend fun fillTitleDetails(item: DownloadedTitleInfo): DownloadedTitleInfo {
        // The local copy shadows the property and is used for both size calls.
        val downloadRepository = this.downloadRepository
        val url = item.url
        // The when has no else branch, so it covers every TitleType value. Manga size comes from
        // directoryByteCount and anime size from localFileSizeSum, both keyed by the title URL.
        val fileSize = when (item.titleType) {
            TitleType.MANGA -> downloadRepository.directoryByteCount(url)

            TitleType.ANIME -> downloadRepository.localFileSizeSum(url)
        }

        when (item.titleType) {
            TitleType.ANIME -> {
                // If animeInfoByUrl returns null, the result keeps the item's poster, gets empty
                // genres, sets isFavorite to false, and leaves year and totalEpisodesCount as
                // null. totalSizeBytes is still set from the file size.
                val anime = animeSource.animeInfoByUrl(url)
                val poster = anime?.poster ?: item.poster
                val releaseDate = anime?.dateOfReleased
                val genres = anime?.genres ?: emptyList()
                val isFavorite = anime?.isFavorite == true
                val maxEpisode = anime?.episodesCount?.maxEpisode
                // maxEpisode is text: "12" becomes 12, while a value that is not a number gives
                // null.
                val episode = maxEpisode?.toIntOrNull()
                return item.copy(
                    poster = poster,
                    year = releaseDate,
                    genres = genres,
                    isFavorite = isFavorite,
                    totalSizeBytes = fileSize,
                    totalEpisodesCount = episode,
                )
            }

            TitleType.MANGA -> {
                // Missing manga info falls back the same way as for anime. chapterAmount is used
                // as it is, with no parsing.
                val manga = mangaSource.getMangaInfo(url)
                val poster = manga?.poster ?: item.poster
                val releaseDate = manga?.dateOfReleased
                val genres = manga?.genres ?: emptyList()
                val isFavorite = manga?.isFavorite == true
                val chapterCount = manga?.chapterAmount
                return item.copy(
                    poster = poster,
                    year = releaseDate,
                    genres = genres,
                    isFavorite = isFavorite,
                    totalSizeBytes = fileSize,
                    totalChaptersCount = chapterCount,
                )
            }
        }
    }

    /**
     * Returns null when the source has no info for the URL or the info has no poster.
     */
    suspend fun fetchPoster(
        titleType: TitleType,
        url: String,
    ): QualityImage? {
        return when (titleType) {
            TitleType.MANGA -> mangaSource.getMangaInfo(url)?.poster

            TitleType.ANIME -> animeSource.animeInfoByUrl(url)?.poster
        }
    }

    /**
     * The order is: purge missing files from the store, then fetch new anime episodes, then new
     * manga chapters. This refreshes both kinds, unlike getNewEpisodes or getNewChapters, and it
     * never clears the manga downloads.
     */
    suspend fun refreshSources() {
        downloadRepository.purgeMissingFiles()
        animeSource.getNewEpisodes()
        mangaSource.getNewChapters()
    }
}
