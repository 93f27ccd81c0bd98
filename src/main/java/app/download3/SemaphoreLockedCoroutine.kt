/*
 * Runs block holding one permit of service.downloadSemaphore, which bounds how many run at once;
 * the result is discarded.
 */
package app.download3

import kotlinx.coroutines.sync.withPermit
import ru.bramemex.aniblast.file_download.manga.MangaDownloadService

internal suspend fun SemaphoreLockedCoroutine(
    service: MangaDownloadService,
    block: suspend () -> Any?,
) {
    service.downloadSemaphore.withPermit {
        block()
    }
}
