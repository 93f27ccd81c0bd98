/*
 * Builds reader data for a downloaded chapter from the local database and its page files on disk.
 * It returns null unless the chapter exists, is DONE and has an existing pages directory. It also
 * links to the following DONE chapter of the same manga.
 */
package app.library

import java.io.File
import ru.bramemex.aniblast.domain.models.ChapterData
import ru.bramemex.aniblast.domain.models.ChapterPage
import ru.bramemex.aniblast.domain.models.DownloadStatus
import ru.bramemex.aniblast.domain.models.QualityImage

class ChapterDataLoader(
    private val storage: PendingSelectionParser,
    private val chapterId: String,
    private val mangaId: String
) {
    suspend fun load(): ChapterData? {
        val chapter = storage.database.downloadedChapterDao().getChapterByUrl(chapterId)
            ?: return null
        if (chapter.status != DownloadStatus.DONE)
            return null
        if (chapter.localPagesDir.isEmpty()) return null
        if (!File(chapter.localPagesDir).exists()) return null
        val allDoneChapters = storage.database.downloadedChapterDao().getDoneChaptersByMangaUrl(mangaId)
        val currentIndex = allDoneChapters.indexOfFirst { it.chapterUrl == chapterId }
        // Next is the entry after the current one in the DAO's order. With three done chapters and
        // the current at index 1, index 2 is used. At index 2 (lastIndex), or when not found (-1),
        // it is null.
        val nextChapter = if (currentIndex >= 0 && currentIndex < allDoneChapters.lastIndex)
            allDoneChapters[currentIndex + 1]
        else null
        // Page URIs are built from the expected file names page_1.jpg to page_N.jpg without
        // checking each file. A totalPages of 0 gives an empty list.
        val pages = (1..chapter.totalPages).map { idx ->
            val localUri = "file://${chapter.localPagesDir}/page_$idx.jpg"
            ChapterPage(QualityImage(localUri, localUri), idx, "", null)
        }
        return ChapterData(
            title = chapter.chapterTitle,
            url = chapter.chapterUrl,
            nextChapterUrl = nextChapter?.chapterUrl,
            pages = pages
        )
    }
}
