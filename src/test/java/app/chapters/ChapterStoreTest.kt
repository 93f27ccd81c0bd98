/*
 * Starts the local site server and collects every action from MangaChaptersProvider.produce into
 * one list. The collecting coroutine keeps running while the test polls that list. First, a DONE
 * chapter row with a single 5-byte page file is inserted, and the FlowHolder's pendingState is set
 * to chapter 2. The early actions carry the offline chapters, statuses and sizes. The
 * ContentLoadedAction carries PagingData, which an AsyncPagingDataDiffer reads into the paged
 * chapters. Both launched jobs are cancelled at the end, because runBlocking waits for its
 * children.
 */
package app.chapters

import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import app.di.AniBlastApplicationBase
import app.di.AppComponent
import app.download.action.ContentLoadedAction
import app.download.action.InitAction
import app.download.action.OfflineChaptersLoadedAction
import app.download.action.UpdateCurrentPosition
import app.download.action.UpdateDownloadSizes
import app.download.action.UpdateDownloadStatuses
import app.library.PendingSelectionParser
import app.titles5.FlowHolder
import core.ChaptersUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pelvedex.DownloadedChapterEntity
import ru.bramemex.aniblast.domain.models.Chapter
import ru.bramemex.aniblast.domain.models.ChapterData
import ru.bramemex.aniblast.domain.models.DownloadStatus
import ru.bramemex.aniblast.domain.models.MangaInfo
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.Rating
import ru.bramemex.aniblast.domain.models.Site
import sitestub.SiteStubServer

/** The chapter list's store loads a manga's chapters from the site with the one open in the reader and the downloaded one marked. */
@RunWith(RobolectricTestRunner::class)
class ChapterStoreTest {
    @Test fun loadsTheChaptersWithTheirReadAndDownloadStates() = runBlocking {
        SiteStubServer.start()
        val c = (RuntimeEnvironment.getApplication() as AniBlastApplicationBase).component as AppComponent
        val base = "${Site.MANGA_POISK.baseUrl}/manga/1--tower-of-glass"
        val downloads = c.downloadRepository()
        // Exactly one 5-byte file is written, so the reported size for chapter 1 should be 5.
        val pagesDir = kotlin.io.path.createTempDirectory().toFile().also { java.io.File(it, "1.jpg").writeBytes(ByteArray(5)) }
        (downloads.downloadRepository as PendingSelectionParser).database.downloadedChapterDao().insert(DownloadedChapterEntity(0, base,
            "Стеклянная башня", null, "$base/chapter/1-1", "Глава 1", "1", "[]", pagesDir.path, DownloadStatus.DONE, 100, 3, Site.MANGA_POISK, 1L))
        val current = c.flowHolderProvider.get() as FlowHolder
        // Chapter 2's url in pendingState is what later marks that chapter as current.
        current.pendingState.value = ChapterData("Глава 2", "$base/chapter/1-2", null, emptyList())
        val info = MangaInfo(Site.MANGA_POISK, base, "$base/chapter/1-1", null, null, Names("Стеклянная башня"), 4, emptyList(),
            null, null, Rating(9.1f, 10), null, null, emptyList(), null)

        val seen = mutableListOf<Any?>()
        val store = launch { MangaChaptersProvider(current, ChaptersUseCase(c.createLocalRepository()), downloads, info).produce().collect { seen.add(it) } }
        // Polls every 20 ms until both the sizes and the content have arrived, and fails after 10
        // seconds.
        withTimeout(10_000) { while (seen.none { it is UpdateDownloadSizes } || seen.none { it is ContentLoadedAction }) delay(20) }
        // The first emitted action is InitAction with the same MangaInfo the provider was given.
        assertEquals(info, (seen[0] as InitAction).mangaInfo)
        assertEquals(listOf("$base/chapter/1-1"), (seen.first { it is OfflineChaptersLoadedAction } as OfflineChaptersLoadedAction).chapters.map { (it as Chapter).url })
        assertEquals(DownloadStatus.DONE, (seen.first { it is UpdateDownloadStatuses } as UpdateDownloadStatuses).statuses["$base/chapter/1-1"])
        assertEquals(5L, (seen.first { it is UpdateDownloadSizes } as UpdateDownloadSizes).sizes["$base/chapter/1-1"])

        // The paged list, as the screen's adapter reads it: the site's chapters, the one open in the reader marked current.
        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<Chapter>() {
            override fun areItemsTheSame(a: Chapter, b: Chapter) = a.url == b.url
            override fun areContentsTheSame(a: Chapter, b: Chapter) = a == b
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        }, coroutineContext[kotlin.coroutines.ContinuationInterceptor] as kotlinx.coroutines.CoroutineDispatcher, Dispatchers.IO)
        @Suppress("UNCHECKED_CAST")
        val pages = launch { differ.submitData((seen.last { it is ContentLoadedAction } as ContentLoadedAction).chapters as androidx.paging.PagingData<Chapter>) }
        withTimeout(10_000) { while (differ.itemCount == 0) delay(20) }
        val chapters = differ.snapshot().items
        // The site lists the chapters newest first, so the urls run from 1-4 down to 1-1.
        assertEquals((4 downTo 1).map { "$base/chapter/1-$it" }, chapters.map { it.url })
        // In the order 4, 3, 2, 1, chapter 2 sits at index 2, and it is the only one marked
        // current.
        assertEquals(listOf(false, false, true, false), chapters.map { it.isCurrent })
        withTimeout(10_000) { while (seen.none { it is UpdateCurrentPosition }) delay(20) }
        // The position action reports that same index 2.
        assertEquals(2, (seen.first { it is UpdateCurrentPosition } as UpdateCurrentPosition).position)
        pages.cancel()
        store.cancel()
    }
}
