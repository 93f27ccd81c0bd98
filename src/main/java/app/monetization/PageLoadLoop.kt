/*
 * Serves chapter load requests from the owner's events one at a time. Each load starts at least a
 * second after the previous one started, then forwards ContentLoading, the chapter's states, and
 * ContentError on failure to the owner's state flow.
 */
package app.monetization

import app.reader.ChapterLoadFlow
import app.reader.UnitEmitter
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.onStart
import reader.ContentError
import reader.ContentLoading

class PageLoadLoop(
    private val owner: ChapterLoader,
) {
    suspend fun run() {
        for (request in owner.events) {
            // Keep at least one second between the starts of two loads.
            if (owner.lastUpdated != 0L) {
                // Nanoseconds to milliseconds; a load started 400 ms ago gives remaining = 600, so
                // the loop delays 600 ms.
                val elapsed = (System.nanoTime() - owner.lastUpdated) / 1_000_000L
                val remaining = 1_000L - elapsed
                if (remaining > 0L) delay(remaining)
            }

            // Stamped before loading, so the gap counts from the start of a load, not its end.
            owner.lastUpdated = System.nanoTime()
            // ContentLoading first, then the chapter's states; a failure ends the load with ContentError.
            @Suppress("UNCHECKED_CAST")
            val flow = channelFlow<Any?> {
                ChapterLoadFlow(
                    request.chapterUrl,
                    request.mangaInfo,
                    owner.dataSource,
                    request.config,
                    request.restoreSavedPosition,
                ).collectInto(this)
            }
                .onStart { UnitEmitter().emit(this as FlowCollector<ContentLoading>) }
                .catch { emit(ContentError.INSTANCE) }
            flow.collect { owner.stateFlow.emit(it as Any) }
        }
    }
}
