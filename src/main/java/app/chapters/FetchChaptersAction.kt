/*
 * Builds the chapter list from locally stored chapters, loaded on Dispatchers.b. Each one's
 * current page and page count are then filled from the source's remote chapter with the same url.
 */
package app.chapters

import app.coroutine.Dispatchers
import app.library.ChapterListLoader
import app.playlist2.MangaSource
import ru.bramemex.aniblast.domain.models.Chapter
import kotlinx.coroutines.withContext

internal class FetchChaptersAction(
    private val repository: MangaChaptersProvider,
    private val mangaUrl: String,
) {
    val invoke: suspend () -> List<Chapter> = {
        val repo = repository.chapterRepository.downloadRepository
        val localChapters = withContext(Dispatchers.b) {
            ChapterListLoader(repo, mangaUrl).load()
        }

        val mangaRepository = repository.chaptersUseCase.source as MangaSource
        val remoteChapters = mangaRepository.getChapters(mangaUrl)

        localChapters.map { localChapter ->
            val mangaChapter =
                remoteChapters.find { it.chapter.url == localChapter.url }
            // A local chapter with no remote match keeps its stored page values. The result keeps
            // the local list's order and size, so remote-only chapters are left out.
            mangaChapter?.chapter?.let {
                localChapter.currentPage = it.currentPage
                localChapter.maxPage = it.pages.size
            }

            localChapter
        }
    }
}
