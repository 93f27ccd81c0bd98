/*
 * Adds up the byte sizes of the episode file paths stored for one key; any path that is not a
 * regular file counts as zero.
 */
package app.library

import java.io.File

class LocalFileSizeSum(
    private val store: PendingSelectionParser,
    private val key: String,
) {
    suspend fun calculate(): Long {
        val dao = store.database.downloadedEpisodeDao()
        return dao.getLocalFilePaths(key).sumOf { path ->
            File(path).let { file -> if (file.isFile) file.length() else 0L }
        }
    }
}
