package app.monetization

import app.paging.DownloadFlowLambda
import app.paging.LoadCollector
import app.reader.ChapterLoadFlow
import app.reader.UnitEmitter
import kotlinx.coroutines.delay
import x7.K_2
import x7.M_2
import x7.f_2

class PageLoadLoop(
    private val owner: ChapterLoader,
) {
    suspend fun run() {
        // Requests are handled one at a time, and the next waits until collect returns.
        for (request in owner.events) {
            // Keep at least one second between the starts of two loads.
            if (owner.lastUpdated != 0L) {
                // Converts nanoseconds to milliseconds; a start 400 ms ago leaves a 600 ms delay.
                val elapsed = (System.nanoTime() - owner.lastUpdated) / 1_000_000L
                val remaining = 1_000L - elapsed
                if (remaining > 0L) delay(remaining)
            }

            // Stamped after the delay, so it records when this load actually starts.
            owner.lastUpdated = System.nanoTime()
            val flow = M_2(
                M_2(
                    K_2(
                        UnitEmitter(2),
                        f_2(
                            ChapterLoadFlow(
                                request.chapterUrl,
                                request.mangaInfo,
                                owner.dataSource,
                                request.config,
                                request.restoreSavedPosition,
                            )
                        )
                    ),
                    DownloadFlowLambda(8)
                ),
                DownloadFlowLambda(10)
            )
            flow.collect(LoadCollector(2, owner))
        }
    }
}
