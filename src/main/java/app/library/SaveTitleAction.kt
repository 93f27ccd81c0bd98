/*
 * Saves a URL with its mode as a pending selection, then removes the cached anime posters for that
 * URL.
 */
package app.library

import ru.bramemex.aniblast.domain.models.TitleType

class SaveTitleAction(
    private val repository: PendingSelectionParser,
    private val url: String,
    private val mode: Int
) {
    suspend operator fun invoke() {
        repository.database.pendingSelectionDao().save(url, mode)
        repository.posterCacheCoordinator.removePosters(url, TitleType.ANIME)
    }
}
