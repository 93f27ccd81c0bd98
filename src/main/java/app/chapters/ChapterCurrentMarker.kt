/*
 * Marks each chapter it is called with as current or not, copies reading progress from the
 * matching loaded chapter, and counts calls in a shared index.
 */
package app.chapters

import app.download.action.UpdateCurrentPosition
import w7.FlowSink
import kotlin.jvm.internal.Ref
import ru.bramemex.aniblast.domain.models.Chapter
import ru.bramemex.aniblast.domain.models.ChapterData
import ru.bramemex.aniblast.domain.models.MangaChapter

/**
 * Fills current position
 */
internal class ChapterCurrentMarker(
    private val store: MangaChaptersProvider,
    private val collector: FlowSink,
    private val pageIndex: Ref.IntRef,
    private val chapters: List<MangaChapter>,
) : suspend (Chapter) -> Chapter {
    override suspend fun invoke(chapter: Chapter): Chapter {
        val chapter2 = store.currentChaptersUseCase.pendingFlow.value as ChapterData?
        chapter.isCurrent = chapter.url == chapter2?.url
        if (chapter.isCurrent) {
            // Sends the index as it was before the increment below: if pageIndex holds 2 when the
            // current chapter arrives, 2 is sent and pageIndex then becomes 3.
            collector.emit(UpdateCurrentPosition(pageIndex.element))
        }
        // With no URL match, currentPage and maxPage keep the values they already had.
        val mangaChapter = chapters.firstOrNull { it.chapter.url == chapter.url }
        mangaChapter?.let { mangaChapter ->
            chapter.currentPage = mangaChapter.chapter.currentPage
            chapter.maxPage = mangaChapter.chapter.pages.size
        }
        pageIndex.element++
        return chapter
    }
}
