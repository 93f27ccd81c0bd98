/*
 * Toggles between the webcomics and pages view types and emits the new config. It then
 * fast-scrolls back to the saved page with position tracking off, using the same delays as
 * startup.
 */
package app.reader

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import reader.ChangeReaderConfig
import reader.EnableChangePosition
import reader.FastScrollToPosition
import reader.MangaReaderState
import ru.bramemex.aniblast.domain.models.mangaReader.ReaderType
import utils.currentChapterData

internal suspend fun FlowCollector<Any>.switchReaderType(state: MangaReaderState) {
    val newType = when (state.readerConfig.viewType) {
        ReaderType.WEBCOMICS -> ReaderType.PAGES
        ReaderType.PAGES -> ReaderType.WEBCOMICS
    }
    // The scroll below uses this new config, not the state's old one.
    val newConfig = state.readerConfig.copy(newType)
    emit(ChangeReaderConfig(newConfig))
    emit(EnableChangePosition(false))
    delay(100)
    val pos = currentChapterData(state)?.currentPage?.takeIf { it >= 0 } ?: 0
    emit(FastScrollToPosition(pos, newConfig))
    delay(400)
    emit(EnableChangePosition(true))
}
