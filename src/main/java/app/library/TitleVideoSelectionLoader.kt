/*
 * Reads the stored dubber and quality choice for a title and converts it to the domain model,
 * returning null when nothing is stored.
 */
package app.library

import ru.bramemex.aniblast.domain.models.TitleVideoSelection
import ru.bramemex.aniblast.domain.models.VideoSource

class TitleVideoSelectionLoader(
    private val repository: AnimeInfoRepositoryImpl,
    private val animeUrl: String?
) {
    suspend fun load(): TitleVideoSelection? {
        val entity = repository.database.getVideoSelectionDao().getSelection(animeUrl)
        if (entity == null) {
            return null
        }
        // An unrecognised stored source name falls back to UNKNOWN, so the load does not fail.
        val videoSource = try {
            VideoSource.valueOf(entity.qualitySource)
        } catch (e: Throwable) {
            VideoSource.UNKNOWN
        }
        return TitleVideoSelection(
            animeUrl = entity.animeUrl,
            dubber = entity.dubber,
            quality = entity.quality,
            qualitySource = videoSource
        )
    }
}
