/*
 * Deletes one downloaded episode of an anime, matched by episode number: its local file when a
 * path is stored, then its DAO row, then calls cacheByUrl for the URL.
 */
package app.library

import java.io.File
import ru.bramemex.aniblast.domain.models.TitleType

class DownloadedEpisodeDeleter(
    private val repository: PendingSelectionParser,
    private val animeUrl: String?,
    private val episodeNumber: Int,
) {
    suspend operator fun invoke() {
        // A null animeUrl returns here, before anything is deleted.
        val episode = repository.database.downloadedEpisodeDao().getByAnimeUrl(animeUrl ?: return)
            .firstOrNull { it.episodeNumber == episodeNumber }
        val filePath = episode?.localFilePath
        if (!filePath.isNullOrEmpty()) {
            File(filePath).delete()
        }
        if (episode != null) repository.database.downloadedEpisodeDao().deleteById(episode.entityId)
        // Runs even when no episode matched.
        repository.posterCacheCoordinator.cacheByUrl(animeUrl, TitleType.ANIME)
    }
}
