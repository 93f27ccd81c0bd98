/*
 * Runs the block while holding a service semaphore permit, which is released even if the block
 * throws.
 */
package download

import kotlinx.coroutines.sync.withPermit
import ru.bramemex.aniblast.file_download.video.VideoDownloadService

internal suspend fun VideoDownloadService.semaphoreGuardedBlock(input: suspend () -> Unit) {
        semaphore.withPermit {
            input()
        }

}
