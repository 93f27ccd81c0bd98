package app.monetization

import content.ContentLoading
import content.ContentSuccess
import history.HistoryStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import local.LocalChapterStore
import remote.RemoteChapterSource
import ru.bramemex.aniblast.domain.models.ChapterData
import ru.bramemex.aniblast.domain.models.MangaInfo

class ChapterRepository(
    private val localStore: LocalChapterStore,
    private val historyStore: HistoryStore,
    private val remoteApi: RemoteChapterSource,
) {
    // Восстанавливает сохранённую в истории страницу, ограничивая её последней страницей главы.
    suspend fun ChapterData.restoreCurrentPage(mangaInfo: MangaInfo): ChapterData {
        val saved = withContext(Dispatchers.IO) {
            historyStore.dao.getChapter(mangaInfo.url, url)?.chapter
        }
        var page = 0
        if (saved != null) {
            val currentPage = saved.currentPage
            if (currentPage >= 0) {
                page = currentPage
            }
            // For example, saved page 12 in a chapter of 10 pages gives 9. A negative saved page
            // or no history entry gives 0.
            val lastPage = pages.size - 1
            if (page > lastPage) {
                page = lastPage
            }
        }
        return copy(currentPage = page)
    }

    // Сначала локальная копия главы, затем удалённый источник.
    suspend fun loadChapter(mangaInfo: MangaInfo, chapterSlug: String): ChapterResult {
        val data = withContext(Dispatchers.IO) {
            localStore.chapters.getChapterData(chapterSlug, mangaInfo.url)
        } ?: fetchChapterRemote(mangaInfo, chapterSlug) ?: return ChapterNotFound
        return ChapterFound(data.restoreCurrentPage(mangaInfo))
    }

    suspend fun fetchChapterRemote(mangaInfo: MangaInfo, chapterSlug: String): ChapterData? =
        try {
            // Waits for the first emission that is not ContentLoading. Any non-success result or
            // any thrown exception yields null.
            val result = remoteApi.createPageSource(chapterSlug, mangaInfo.site)
                .flowOn(Dispatchers.IO)
                .filterNot { it is ContentLoading }
                .first()
            (result as? ContentSuccess<*>)?.data as ChapterData?
        } catch (e: Throwable) {
            null
        }
}
