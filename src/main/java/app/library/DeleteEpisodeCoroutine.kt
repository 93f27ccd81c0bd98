/*
 * Passes value and episodeId to the episode DAO's updateById in one call.
 */
package app.library

class DeleteEpisodeCoroutine(
    private val deps: DownloadRepository,
    private val episodeId: Long,
    private val value: String,
) {
    suspend fun run() {
        deps.database.downloadedEpisodeDao().updateById(value, episodeId)
    }
}
