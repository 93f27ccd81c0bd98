package app.library

import ru.bramemex.aniblast.domain.models.DownloadStatus
import ru.bramemex.aniblast.domain.models.QualityImage
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.TitleType

class AddMangaDownloadCoroutine(
    private val mangaId: String,
    private val title: String,
    private val coverUrl: String?,
    private val chapterUrl: String,
    private val chapterName: String,
    private val sourceUrl: String,
    private val site: Site,
    private val deps: DownloadRepository,
) {
    suspend fun run(): Long {
        // New chapters start in SEARCH_LINKS status, with createdAt set to the current time.
        val entity = DownloadedChapterEntity(
            mangaId = mangaId, mangaTitle = title, mangaCoverUrl = coverUrl,
            chapterUrl = chapterUrl, chapterName = chapterName, sourceUrl = sourceUrl,
            status = DownloadStatus.SEARCH_LINKS, createdAt = System.currentTimeMillis(),
            site = site,
        )
        // The poster is cached before the insert, so it stays cached even if the insert throws.
        // Both quality slots get the same URL.
        coverUrl?.let { deps.posterCacheCoordinator.cachePoster(QualityImage(it, it), TitleType.MANGA) }
        return deps.database.downloadedChapterDao().insert(entity)
    }
}
