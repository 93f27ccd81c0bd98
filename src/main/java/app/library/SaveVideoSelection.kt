/*
 * Stores a title's chosen dubber and quality as one row, stamped with the current time.
 */
package app.library

import pelvedex.TitleVideoSelectionEntity
import ru.bramemex.aniblast.domain.models.TitleVideoSelection

suspend fun SaveVideoSelection(
    repository: AnimeInfoRepositoryImpl,
    selection: TitleVideoSelection
) {
    // qualitySource is stored as its enum name string, not as the enum itself.
    repository.database.getVideoSelectionDao().save(
        TitleVideoSelectionEntity(
            System.currentTimeMillis(),
            selection.animeUrl,
            selection.dubber,
            selection.quality,
            selection.qualitySource.name,
        )
    )
}
