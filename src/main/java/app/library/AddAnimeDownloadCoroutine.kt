package app.library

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
    private val deps: DownloadRepository,
) {
    suspend fun run(): Long {
        // The episode URL, anime URL and audio type start as empty strings while the status is
        // SEARCH_LINKS.
        val entity = DownloadedEpisodeEntity(
            animeId = animeId, animeTitle = title, animeCoverUrl = coverUrl,
            episodeNumber = episodeNumber, episodeUrl = "", animeUrl = "",
            audioType = "", status = DownloadStatus.SEARCH_LINKS,
            createdAt = System.currentTimeMillis(), site = site,
        )
        val id = deps.database.downloadedEpisodeDao().insert(entity)
        // Unlike the manga path, the poster is cached after the insert, so if the insert throws,
        // no poster is cached.
        coverUrl?.let { deps.posterCacheCoordinator.cachePoster(QualityImage(it, it), TitleType.ANIME) }
        return id
    }
}
