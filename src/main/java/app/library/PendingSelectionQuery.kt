package app.library

class PendingSelectionQuery(
    private val store: PendingSelectionParser,
    private val animeUrl: String?,
    private val episodeNumber: Int,
) {
    /**
     * Returns null when no pending selection is stored for this url and episode.
     */
    suspend operator fun invoke(): PendingSelection? {
        val entity = store.database.pendingDownloadSelectionDao().getPendingDownloadSelection(animeUrl, episodeNumber)
            ?: return null
        return store.toPendingSelection(entity)
    }
}
