package app.library

import java.io.File

class DirectoryByteCount(
    private val store: PendingSelectionParser,
    private val key: String,
) {
    suspend fun calculate(): Long {
        val dao = store.database.downloadedChapterDao()
        // Totals the regular-file sizes of each stored directory's tree; other entries count zero.
        return dao.getLocalPagesDirs(key).sumOf { path ->
            File(path).walk().fold(0L) { total, file ->
                total + if (file.isFile) file.length() else 0L
            }
        }
    }
}
