package app.library

class PendingLinkRefresher(private val repository: DownloadRepository, private val url: String) {
    /**
     * Stores the given url as the host in the bundle preferences.
     */
    suspend operator fun invoke() {
        repository.database.bundlePreferenceStore.updateHost(url)
    }
}
