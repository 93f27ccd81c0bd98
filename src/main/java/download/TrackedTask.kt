/*
 * Wraps a suspend block so the notifier's active count and notification reflect it while it runs.
 */
package download

import ru.bramemex.aniblast.file_download.video.VideoDownloadService

internal suspend fun VideoDownloadService.trackedTask(block: suspend () -> Unit) {
        notifier.activeCount.incrementAndGet()
        notifier.updateNotification()
        try {
            block()
        } finally {
            // Runs even when the block throws, so every increment is matched by a decrement.
            notifier.activeCount.decrementAndGet()
            notifier.updateNotification()
        }

}
