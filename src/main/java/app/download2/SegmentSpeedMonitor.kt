/*
 * Measures a segment's download speed across run calls; totals and window start live in
 * caller-supplied Ref holders so they persist between calls.
 */
package app.download2

import kotlin.jvm.internal.Ref

class SegmentSpeedMonitor(private val totalBytes: Ref.LongRef, private val lastCheckTime: Ref.LongRef, private val lastBytes: Ref.LongRef, private val segment: SegmentDownloader, private val segmentUrl: String) {

    // Fails the segment when the throughput measured over at least 10 s drops below 1024 B/s.
    suspend fun run(bytesDelta: Int) {
        totalBytes.element = (totalBytes.element + bytesDelta)
        val now = System.currentTimeMillis()
        val interval = now - lastCheckTime.element
        if (interval >= 10000L) {
            val deltaBytes = (totalBytes.element - lastBytes.element)
            // E.g. 15360 bytes in 12000 ms gives 1280 B/s and passes; integer division rounds
            // down.
            val speedBytesPerSec = (deltaBytes * 1000L / interval)
            if (speedBytesPerSec < 1024L) {
                error((segment.logTag() + " segment too slow: " + speedBytesPerSec + " B/s (min 1024) for " + segmentUrl).toString())
            }
            // Only reached when the speed passes; opens the next window.
            lastBytes.element = totalBytes.element
            lastCheckTime.element = now
        }
    }
}
