package app.common

import java.util.Date
import reader.MangaReaderState
import reader.SeamlessChapter

// RoutingCollector's helpers (they stood nowhere; written from its calls).

/** The reader's open chapter (its url is currentChapterUrl), or null. */
fun MangaReaderState.findCurrentChapter(): SeamlessChapter? = chapters.firstOrNull { it.chapter.url == currentChapterUrl }

/** A release time in milliseconds as a date. */
fun Long.parseDate(): Date = Date(this)
