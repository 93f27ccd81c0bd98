/*
 * Reads a chapter's stored data on the IO dispatcher, keyed by chapter URL and manga URL, and
 * passes on ChapterDataLoader's nullable result.
 */
package app.reader

import app.library.ChapterDataLoader
import app.library.PendingSelectionParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ChapterUrlLoader(
    private val reader: ChapterReader,
    private val mangaInfo: ru.bramemex.aniblast.domain.models.MangaInfo,
    private val chapterUrl: String
) {
    suspend fun load(): ru.bramemex.aniblast.domain.models.ChapterData? = withContext(Dispatchers.IO) {
        // The cast needs the download repository to be a PendingSelectionParser, or it throws
        // ClassCastException.
        val repository = reader.chapterStore.downloadRepository as PendingSelectionParser
        ChapterDataLoader(
            storage = repository,
            chapterId = chapterUrl,
            mangaId = mangaInfo.url
        ).load()
    }
}
