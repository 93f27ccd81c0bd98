/*
 * Runs block while holding service.downloadMutex, so such blocks never overlap; the block's result
 * is discarded.
 */
package app.download3

import kotlinx.coroutines.sync.withLock
import ru.bramemex.aniblast.file_download.manga.MangaDownloadService

internal suspend fun MutexLockedCoroutine(
    service: MangaDownloadService,
    block: suspend () -> Any?,
) {
    service.downloadMutex.withLock {
        block()
    }
}
