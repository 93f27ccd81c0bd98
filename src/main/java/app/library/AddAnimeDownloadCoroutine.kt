/*
 * Creates a database row for one anime episode download and returns its id. When a cover URL is
 * given, that cover is also sent to the poster cache.
 */
package app.library

import pelvedex.DownloadedEpisodeEntity
import ru.bramemex.aniblast.domain.models.DownloadStatus
import ru.bramemex.aniblast.domain.models.QualityImage
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.TitleType

class AddAnimeDownloadCoroutine(
    private val animeId: String,
    private val title: String,
    private val coverUrl: String?,
    private val episodeNumber: Int,
    private val site: Site,
    private val deps: PendingSelectionParser,
) {
    suspend fun run(): Long {
        // The voice acting, quality and local file path start as empty strings while the status is
        // SEARCH_LINKS.
        val entity = DownloadedEpisodeEntity(
            0L, animeId, title, coverUrl,
            episodeNumber, "", "",
            "", DownloadStatus.SEARCH_LINKS, 0,
            site, System.currentTimeMillis(), null,
        )
        // The id that insert returns is what run() gives back to its caller.
        val id = deps.database.downloadedEpisodeDao().insert(entity)
        // The same URL fills both QualityImage fields, and a null cover skips caching.
        coverUrl?.let { deps.posterCacheCoordinator.cacheImage(QualityImage(it, it), TitleType.ANIME) }
        return id
    }
}
