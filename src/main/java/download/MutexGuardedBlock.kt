/*
 * Runs the given suspend block under the service mutex, one caller at a time.
 */
package download

import kotlinx.coroutines.sync.withLock
import ru.bramemex.aniblast.file_download.video.VideoDownloadService

internal suspend fun VideoDownloadService.mutexGuardedBlock(input: suspend () -> Unit) {
        mutex.withLock {
            input()
        }

}
