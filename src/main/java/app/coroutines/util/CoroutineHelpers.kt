package app.coroutines.util

import reader.MangaReaderState
import reader.SeamlessChapter
import ru.bramemex.aniblast.domain.models.ChapterData

/**
 * The reader state's current chapter (it stood nowhere; written from NextChapterPreloadStarter).
 */
object CoroutineHelpers {
    /** The shown chapter whose URL is the state's current chapter URL; null when none is shown. */
    @JvmStatic
    fun currentChapter(state: MangaReaderState): ChapterData? =
        state.chapters.map { (it as SeamlessChapter).chapter }.firstOrNull { it.url == state.currentChapterUrl }
}
