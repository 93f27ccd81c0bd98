/*
 * Fetches a chapter's data, first from the local download store and then from a remote page
 * source, and restores the reading position saved in history. loadChapter drives this path. It
 * runs the local load on the IO dispatcher and falls back to fetchChapterRemote when that result
 * is null. It returns Failure.instance when both give null. A found chapter goes through
 * restoreCurrentPage, which reads history on IO and clamps the saved page to the chapter's range.
 */
package app.monetization

import app.chronology2.TitleChronologyLoader
import app.library.ChapterDataLoader
import ru.bramemex.aniblast.commons_kotlin.LoadableData
import app.library.MangaRepositoryImpl
import app.library.PendingSelectionParser
import app.titles5.DownloadRepositoryImpl
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import ru.bramemex.aniblast.domain.models.ChapterData
import ru.bramemex.aniblast.domain.models.MangaInfo

class ChapterRepository(
    private val localStore: DownloadRepositoryImpl,
    private val historyStore: MangaRepositoryImpl,
    private val remoteApi: TitleChronologyLoader,
) {
    // Восстанавливает сохранённую в истории страницу, ограничивая её последней страницей главы.
    suspend fun ChapterData.restoreCurrentPage(mangaInfo: MangaInfo): ChapterData {
        // A missing history record or a record with no chapter gives null, which leaves the page
        // at 0.
        val saved = withContext(Dispatchers.IO) {
            historyStore.getChapter(mangaInfo.url, url)?.chapter
        }
        // The page stays 0 when there is no history or when the saved page is negative.
        var page = 0
        if (saved != null) {
            val currentPage = saved.currentPage
            if (currentPage >= 0) {
                page = currentPage
            }
            // With 10 pages lastPage is 9, so a saved page 15 becomes 9. With no pages lastPage is
            // 0, so any saved page becomes 0.
            val lastPage = (pages.size - 1).coerceAtLeast(0)
            if (page > lastPage) {
                page = lastPage
            }
        }
        // copy returns a new ChapterData that differs only in currentPage.
        return copy(currentPage = page)
    }

    // Сначала локальная копия главы, затем удалённый источник.
    suspend fun loadChapter(mangaInfo: MangaInfo, chapterSlug: String): FetchUpdater {
        val data = withContext(Dispatchers.IO) {
            // A null result means there is no local copy, and control moves on to the remote
            // fallback.
            ChapterDataLoader(localStore.downloadRepository as PendingSelectionParser, chapterSlug, mangaInfo.url).load()
        } ?: fetchChapterRemote(mangaInfo, chapterSlug) ?: return Failure.instance
        // Local and remote chapters both pass through the same page restore, so either one reopens
        // at the saved page.
        return Success(data.restoreCurrentPage(mangaInfo))
    }

    suspend fun fetchChapterRemote(mangaInfo: MangaInfo, chapterSlug: String): ChapterData? =
        try {
            // Waits for the first emission that is not ContentLoading. Any non-success result or
            // any thrown exception other than cancellation yields null.
            val result = remoteApi.createPageSource(chapterSlug, mangaInfo.site)
                .flowOn(Dispatchers.IO)
                .filterNot { it is LoadableData.Loading }
                .first()
            (result as? LoadableData.Success<*>)?.data as ChapterData?
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Network or parsing failures end up as null, which loadChapter maps to
            // Failure.instance.
            null
        }
}
