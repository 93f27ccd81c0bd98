/*
 * Deletes a pending selection by id, then drops that anime's cached posters.
 */
package app.library

import ru.bramemex.aniblast.domain.models.TitleType

class ClearPendingDownloadAction(
    private val repository: PendingSelectionParser,
    private val id: Long
) {
    suspend operator fun invoke() {
        val entity = repository.database.pendingSelectionDao().getPendingSelection(id)
        // The row is read first so its URL survives the deletion; if no row exists, poster removal
        // is skipped.
        val animeUrl = entity?.animeUrl
        repository.database.pendingSelectionDao().deletePendingSelection(id)
        animeUrl?.let { repository.posterCacheCoordinator.removePosters(it, TitleType.ANIME) }
    }
}
