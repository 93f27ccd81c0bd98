/*
 * Disables position tracking and waits 100 ms before fast-scrolling to the current chapter's page.
 * It then re-enables tracking after another 400 ms.
 */
package app.reader

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import reader.EnableChangePosition
import reader.FastScrollToPosition
import reader.MangaReaderState
import utils.currentChapterData

internal suspend fun FlowCollector<Any>.emitStartup(state: MangaReaderState) {
    emit(EnableChangePosition(false))
    delay(100)
    val readerConfig = state.readerConfig
    // A missing or negative current page becomes page 0.
    val pos = currentChapterData(state)?.currentPage?.takeIf { it >= 0 } ?: 0
    emit(FastScrollToPosition(pos, readerConfig))
    delay(400)
    emit(EnableChangePosition(true))
}
