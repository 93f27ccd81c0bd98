package app.library

class PendingLinkRefresher(private val repository: PendingSelectionParser, private val url: String) {
    /**
     * Drops the download preferences (dubber and quality) stored for the anime at url.
     */
    suspend operator fun invoke() {
        repository.database.downloadPreferencesDao().delete(url)
    }
}
