package app.disposable

import app.monetization.PrefetchTarget
import reader.MangaReaderState
import reader.PrefetchStatus
import reader.SeamlessChapter

/**
 * The reader's prefetch choice (it stood nowhere; written from ReaderStateResetter and
 * NextChapterLoader, which launch the loader's session for it).
 */
object DisposableFactory {
    /**
     * The chapter after the one being read while that one is the last shown (its next not appended
     * yet), seamless reading is on and no prefetch runs or failed; null when there is none (no url,
     * or an empty one as MangaPoisk gives).
     */
    @JvmStatic
    fun prefetchTarget(state: MangaReaderState): PrefetchTarget? {
        if (!state.isSeamlessReadingEnabled || state.prefetchStatus != PrefetchStatus.IDLE) return null
        val last = state.chapters.lastOrNull() as SeamlessChapter? ?: return null
        if (last.chapter.url != state.currentChapterUrl) return null
        val nextUrl = last.chapter.nextChapterUrl?.takeIf { it.isNotEmpty() } ?: return null
        return PrefetchTarget(nextUrl, state.mangaInfo)
    }
}
