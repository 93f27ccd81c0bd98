package app.library

import pelvedex.DownloadedChapterEntity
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
    private val sourceUrl: String?,
    private val site: Site,
    private val deps: PendingSelectionParser,
) {
    suspend fun run(): Long {
        // New chapters start in SEARCH_LINKS status, with createdAt set to the current time.
        // sourceUrl is the chapter's number; the page list and folder come later (saveChapterList).
        val entity = DownloadedChapterEntity(
            0L, mangaId, title, coverUrl,
            chapterUrl, chapterName, sourceUrl, "[]", "",
            DownloadStatus.SEARCH_LINKS, 0, 0,
            site, System.currentTimeMillis(),
        )
        // The poster is cached before the insert, so it stays cached even if the insert throws.
        // Both quality slots get the same URL.
        coverUrl?.let { deps.posterCacheCoordinator.cacheImage(QualityImage(it, it), TitleType.MANGA) }
        return deps.database.downloadedChapterDao().insert(entity) as Long
    }
}
