package app.library

import filewalk.FileWalker
import java.io.File

class DirectoryByteCount(
    private val store: DownloadRepository,
    private val key: String,
) {
    suspend fun calculate(): Long {
        val dao = store.database.downloadedChapterDao()
        // Totals regular-file sizes FileWalker yields per stored directory; other entries count
        // zero.
        return dao.getLocalPagesDirs(key).sumOf { path ->
            FileWalker.walk(File(path)).fold(0L) { total, file ->
                total + if (file.isFile) file.length() else 0L
            }
        }
    }
}
