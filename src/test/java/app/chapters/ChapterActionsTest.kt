/*
 * Drives ActionProcessor with parts taken from the app's component: the download repository, its
 * chapter DAO and the FlowHolder. A chapter row is inserted straight into the DAO before any event
 * runs. Each click is reduced against one fixed ChaptersState whose status map marks chapter 1 as
 * downloading, and the resulting flow is collected into a list. The assertions check the returned
 * actions and also their side effects: the FlowHolder's errorState after reading, and the DAO row
 * after cancel and delete. Because of those side effects, the steps must run in this order.
 */
package app.chapters

import app.chronology2.TitleChronologyLoader
import app.di.AniBlastApplicationBase
import app.di.AppComponent
import app.download.action.CancelChapterDownloadAction
import app.download.action.CancelDownloadClickEvent
import app.download.action.ChaptersState
import app.download.action.DeleteDownloadClickEvent
import app.download.action.DownloadClickEvent
import app.download.action.ExitAction
import app.download.action.ReadClickEvent
import app.download.action.ShowToastAction
import app.download.action.StartChapterDownloadAction
import app.library.PendingSelectionParser
import app.titles5.FlowHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pelvedex.DownloadedChapterEntity
import ru.bramemex.aniblast.domain.models.Chapter
import ru.bramemex.aniblast.domain.models.DownloadStatus
import ru.bramemex.aniblast.domain.models.MangaInfo
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.Site

/** The chapter list's clicks through its store's handler: read, download (or a toast while one runs), cancel and delete. */
@RunWith(RobolectricTestRunner::class)
class ChapterActionsTest {
    @Test fun readDownloadCancelAndDelete() = runBlocking {
        val c = (RuntimeEnvironment.getApplication() as AniBlastApplicationBase).component as AppComponent
        val base = "${Site.MANGA_POISK.baseUrl}/manga/1--tower-of-glass"
        val downloads = c.downloadRepository()
        // The repository is cast to PendingSelectionParser only to reach its database and the
        // chapter DAO.
        val dao = (downloads.downloadRepository as PendingSelectionParser).database.downloadedChapterDao()
        val current = c.flowHolderProvider.get() as FlowHolder
        val processor = ActionProcessor(current, downloads, TitleChronologyLoader(c.mangaRepository(), c.createLocalRepository()))
        // The pages directory exists, so the start's purge of rows without files leaves the row.
        val pagesDir = kotlin.io.path.createTempDirectory().toFile()
        // The row's DOWNLOADING status matches the status map entry given to the state below.
        dao.insert(DownloadedChapterEntity(0, base, "Стеклянная башня", null, "$base/chapter/1-1", "Глава 1", "1", "[]", pagesDir.path,
            DownloadStatus.DOWNLOADING, 40, 3, Site.MANGA_POISK, 1L))
        val info = MangaInfo(Site.MANGA_POISK, base, null, null, null, Names("Стеклянная башня"), 2, emptyList(),
            null, null, ru.bramemex.aniblast.domain.models.Rating(9.1f, 10), null, null, emptyList(), null)
        val state = ChaptersState.copy(ChaptersState.INITIAL, info, null, 0, false, null,
            mapOf("$base/chapter/1-1" to DownloadStatus.DOWNLOADING), null, null, null, 511 - 1 - 32)
        val first = Chapter("$base/chapter/1-1", "Глава 1", null, number = "1", volume = null)
        val second = Chapter("$base/chapter/1-2", "Глава 2", null, number = "2", volume = null)
        // reduce is cast to Flow<*> and fully collected, so each call returns every action it
        // emits.
        suspend fun run(event: Any) = (processor.reduce(event, state) as Flow<*>).toList()

        // Reading a chapter emits ExitAction and stores the chapter's url in current.errorState,
        // which the next line checks.
        assertEquals(listOf(ExitAction.INSTANCE), run(ReadClickEvent(second)))
        assertEquals("$base/chapter/1-2", current.errorState.value)

        // Chapter 2 has no status yet, so a download starts with the chapter url, the manga url
        // from the state's info, and number "2". Chapter 1 is already DOWNLOADING, so clicking it
        // gives only a toast.
        val start = run(DownloadClickEvent(second)).single() as StartChapterDownloadAction
        assertEquals(listOf("$base/chapter/1-2", base, "2"), listOf(start.chapterUrl, start.mangaUrl, start.chapterNumber))
        assert(run(DownloadClickEvent(first)).single() is ShowToastAction)

        val row = dao.getChapterByUrl("$base/chapter/1-1") as DownloadedChapterEntity
        // The cancel action's downloadId equals the DAO row's id, and the row is then marked
        // CANCELLED rather than removed.
        assertEquals(row.entityId, (run(CancelDownloadClickEvent(first)).single() as CancelChapterDownloadAction).downloadId)
        assertEquals(DownloadStatus.CANCELLED, (dao.getChapterByUrl("$base/chapter/1-1") as DownloadedChapterEntity).status)

        // Deleting emits no actions but removes the row from the DAO.
        assertEquals(emptyList<Any>(), run(DeleteDownloadClickEvent(first)))
        assertNull(dao.getChapterByUrl("$base/chapter/1-1"))
    }
}
