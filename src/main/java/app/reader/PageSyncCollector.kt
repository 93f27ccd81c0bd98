/*
 * Turns a reader position change into navigation events by mapping a flat list index back to a
 * chapter and a local page. In the flat list, each chapter's pages are followed by one extra item.
 * In seamless mode it drops chapters that have scrolled fully above the viewport and cancels their
 * ad jobs. It then records pending state and hands off to the interactor's chapter flow. Otherwise
 * it only updates the page inside the current chapter.
 */
package app.reader

import app.reader.items.FlatPositionInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import reader.MangaReaderState
import reader.PositionChanged
import reader.SeamlessAdvanceActive
import reader.SeamlessChapter
import reader.UpdateCurrentPosition
import ru.bramemex.aniblast.domain.models.ChapterData
import utils.currentChapterData

/**
 * Maps a [PositionChanged] event to the appropriate post-navigation action:
 * - Seamless reading: advances to the next chapter when the viewport crosses a chapter boundary
 * - Non-seamless: updates current page within the same chapter
 */
internal suspend fun FlowCollector<Any>.syncPageChanges(
    state: MangaReaderState,
    positionChanged: PositionChanged,
    dependencies: ReaderActionReducer,
) {
    // Walks chapters in order. An index inside a chapter's pages gives its local page, and an
    // index equal to the chapter end (its extra item) maps to the last page with the flag true.
    // With sizes 3 and 5 (starts 0 and 4), index 3 gives chapter 0, page 2, true, and index 4
    // gives chapter 1, page 0, false.
    fun findFlatPosition(chapters: List<ChapterData>, offsets: IntArray, flatIdx: Int): FlatPositionInfo? {
        if (chapters.isEmpty()) return null
        for (i in chapters.indices) {
            val chapterStart = offsets[i]
            val chapterSize = chapters[i].pages.size
            val chapterEnd = chapterStart + chapterSize
            if (flatIdx < chapterEnd) {
                return FlatPositionInfo(
                    chapters[i],
                    (flatIdx - chapterStart).coerceAtLeast(0),
                    false
                )
            }
            if (flatIdx == chapterEnd) {
                return FlatPositionInfo(
                    chapters[i],
                    (chapterSize - 1).coerceAtLeast(0),
                    true
                )
            }
        }
        // Indexes past every chapter fall back to the last chapter's last page, or page 0 if it
        // has no pages.
        val lastChapter = chapters.last()
        return FlatPositionInfo(
            lastChapter,
            (lastChapter.pages.size - 1).coerceAtLeast(0),
            true
        )
    }

    // Positions are ignored while changes are disabled, as they are during the startup and
    // reader-type fast scrolls.
    if (!state.isChangePositionEnabled) return
    val manga = state.mangaInfo ?: return
    @Suppress("UNCHECKED_CAST")
    val reduced = (state.chapters as List<SeamlessChapter>?)?.takeIf { it.isNotEmpty() } ?: return

    val currentChapter = currentChapterData(state) ?: return
    val chapterDataList = reduced.map { it.chapter }
    // Each chapter's first flat index: its pages follow the previous chapter's pages and end item.
    val chapters = chapterDataList
    val flatStarts = IntArray(chapters.size)
    // With sizes 3, 5 and 2, the starts are 0, 4 and 10.
    for (i in 1 until chapters.size) flatStarts[i] = flatStarts[i - 1] + chapters[i - 1].pages.size + 1
    val target = findFlatPosition(chapters, flatStarts, positionChanged.position) ?: return
    if (state.isSeamlessReadingEnabled) {
        val highestVisibleFlat = positionChanged.highestAboveViewportPosition
        // A chapter counts as orphaned when its end item sits at or above the highest position
        // above the viewport. With starts 0 and 4, sizes 3 and 5 and a highest position of 4, only
        // the first chapter qualifies. takeWhile stops at the first chapter still reaching into
        // view.
        val orphanedKeys = chapterDataList
            .withIndex()
            .takeWhile { (idx, ch) -> flatStarts[idx] + ch.pages.size <= highestVisibleFlat }
            .map { it.value.url }

        val chapterChanged = target.chapter.url != currentChapter.url
        if (orphanedKeys.isNotEmpty() || chapterChanged) {
            val orphanedSet = orphanedKeys.toSet()
            // Prefers the target chapter unless it was orphaned, and otherwise takes the first
            // surviving chapter. If every chapter is orphaned, nothing is emitted.
            val oldChapterData = reduced
                .firstOrNull { it.chapter.url == target.chapter.url && it.chapter.url !in orphanedSet }
                ?.chapter
                ?: reduced.firstOrNull { it.chapter.url !in orphanedSet }?.chapter
                ?: return

            val preSyncData = oldChapterData.copy(currentPage = target.localPageIndex)
            // Pending state is set before any event is emitted.
            dependencies.interactor.currentChaptersUseCase.pendingState.value = preSyncData

            if (orphanedKeys.isNotEmpty()) {
                val loader = dependencies.adLoader
                // Jobs are removed from the shared map under the loader's lock and cancelled only
                // after the lock is released.
                synchronized(loader.lock) {
                    orphanedKeys.mapNotNull { loader.adsByKey.remove(it) as kotlinx.coroutines.Job? }
                }.forEach { it.cancel(null) }
            }

            emit(
                SeamlessAdvanceActive(
                    oldChapterData,
                    target.localPageIndex,
                    ArrayList(orphanedKeys),
                )
            )
            // emitAll suspends until the chapter flow completes. The return keeps the non-seamless
            // branch from also running.
            emitAll(dependencies.interactor.createChapterFlow(manga, preSyncData))
            return
        }
    }

    // Only a page change within the current chapter emits here. Another chapter, or the same page,
    // emits nothing.
    if (target.chapter.url == currentChapter.url && currentChapter.currentPage != target.localPageIndex) {
        emit(UpdateCurrentPosition(target.localPageIndex))
        emitAll(dependencies.interactor.createChapterFlow(manga, currentChapter.copy(currentPage = target.localPageIndex)))
    }
}
