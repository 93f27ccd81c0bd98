/*
 * Finds the saved pending download selection for one episode of a title and converts it with
 * PendingSelectionParser. A null URL or no matching row gives null, and among duplicates the first
 * row wins.
 */
package app.library

class PendingSelectionQuery(
    private val store: PendingSelectionParser,
    private val animeUrl: String?,
    private val episodeNumber: Int,
) {
    suspend operator fun invoke(): ru.bramemex.aniblast.domain.models.PendingDownloadSelection? {
        val entity = store.database.pendingDownloadSelectionDao().getPendingSelections(animeUrl ?: return null)
            .firstOrNull { it.episodeNumber == episodeNumber }
            ?: return null
        return PendingSelectionParser.toPendingSelection(store, entity)
    }
}
