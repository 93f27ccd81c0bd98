package utils

import reader.MangaReaderState
import reader.SeamlessChapter
import ru.bramemex.aniblast.domain.models.ChapterData

/** The chapter of the reader's list that is open now (its url is currentChapterUrl), or null. */
fun currentChapterData(state: MangaReaderState): ChapterData? =
    state.chapters.map { (it as SeamlessChapter).chapter }.firstOrNull { it.url == state.currentChapterUrl }
