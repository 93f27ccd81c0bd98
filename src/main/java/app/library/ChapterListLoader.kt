/*
 * Loads the finished chapter rows stored under one key and turns each into a Chapter, keeping its
 * URL, title and number and filling every other field with a fixed value.
 */
package app.library

import app.playlist2.DownloadRepository
import ru.bramemex.aniblast.domain.models.Chapter

class ChapterListLoader(
    private val store: DownloadRepository,
    private val key: String,
) {
    suspend fun load(): List<Chapter> {
        // The cast throws ClassCastException unless the repository passed in is a
        // PendingSelectionParser.
        val dao = (store as PendingSelectionParser).database.downloadedChapterDao()
        return dao.getDoneChaptersByMangaUrl(key).map { row ->
            Chapter(
                row.chapterUrl,
                row.chapterTitle,
                null,
                0,
                null,
                false,
                row.chapterNumber,
                null,
            )
        }
    }
}
