/*
 * Runs a download block while a child coroutine reports throughput each second from a shared byte
 * counter that this class reads but never writes. The reporter is cancelled once the block returns
 * or throws.
 */
package app.download4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicLong

class DownloadRunner(
    private val byteCounter: AtomicLong,
    private val block: suspend () -> Unit,
    private val onSpeed: suspend (Long) -> Unit
) {

    suspend fun CoroutineScope.execute() {
        val speedJob = launch(Dispatchers.Default) {
            // The speed reporter watches its own job and stops once it is no longer active
            val ownJob = coroutineContext[Job]
            var prevTime = System.currentTimeMillis()
            var prevBytes = 0L
            if (ownJob?.isActive == false) return@launch
            delay(1000)
            while (true) {
                val now = System.currentTimeMillis()
                val elapsed = now - prevTime
                val currentBytes = byteCounter.get()
                // Bytes since the last tick are scaled to one second, so 500000 bytes over 1000 ms
                // gives 500000, and a zero interval reports 0.
                val bytesPerSecond = if (elapsed > 0) (currentBytes - prevBytes) * 1000L / elapsed else 0L
                onSpeed(bytesPerSecond)
                prevTime = now
                prevBytes = currentBytes
                if (ownJob?.isActive == false) break
                delay(1000)
            }
        }
        try {
            block()
        } finally {
            // Cancelling in finally also ends the endless reporting loop after a failure, because
            // its delay then throws.
            speedJob.cancel()
        }
    }
}
