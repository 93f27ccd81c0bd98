/*
 * Reads the stored download choices for one anime, returning null when no row exists for its URL.
 */
package app.library

import ru.bramemex.aniblast.domain.models.DownloadPreferences
import ru.bramemex.aniblast.domain.models.VideoSource

internal class LoadDownloadPreferences(
    private val repository: PendingSelectionParser,
    private val animeUrl: String
) {
    suspend fun load(): DownloadPreferences? {
        val entity = repository.database.downloadPreferencesDao().findForAnime(animeUrl) ?: return null
        // A stored source name that matches no VideoSource constant falls back to UNKNOWN instead
        // of failing.
        return DownloadPreferences(
            voiceActing = entity.voiceActing,
            quality = entity.quality,
            qualitySource = runCatching { VideoSource.valueOf(entity.qualitySource) }
                .getOrDefault(VideoSource.UNKNOWN)
        )
    }
}
