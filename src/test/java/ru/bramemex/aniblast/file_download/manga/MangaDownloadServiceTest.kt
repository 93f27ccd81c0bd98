/*
 * Drives a MangaLib chapter from the launch screen into the reader, then through the chapter list
 * into MangaDownloadService, and checks both the saved page files and the chapter's database
 * record. A second test starts the service directly with parallel downloads on. Both tests share
 * `until`, which advances the main looper's clock between checks so debounced work can run. Each
 * service run is awaited by joining every child job of the service's scope before any result is
 * read.
 */
package ru.bramemex.aniblast.file_download.manga

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import app.chapterlist.ChapterListFragment
import app.di.AppComponent
import app.download.TitlePageFragment
import app.fragments.factories.ScreenNavigator
import app.library.SiteSettings
import app.pages.RootPage
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import manga.reader.ui.MangaReaderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import root.navigation.RootTabsFragment
import ru.bramemex.aniblast.App
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.awaitStartJobs
import ru.bramemex.aniblast.data.source.AppDataBase
import ru.bramemex.aniblast.domain.models.Chapter
import ru.bramemex.aniblast.domain.models.DownloadStatus
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.ui.LaunchActivity
import sitestub.SiteStubServer
import ru.bramemex.aniblast.OpenActivities

/**
 * A MangaLib manga's page, its play button: the reader shows the chapter's pages with their
 * images from MangaLib's image host; the HUD's chapters button opens the chapter list, whose
 * download button starts START_MANGA_DOWNLOAD, which saves the chapter's pages under
 * manga_downloads and marks it DONE.
 */
@RunWith(RobolectricTestRunner::class)
class MangaDownloadServiceTest {
    @get:Rule val activities = OpenActivities()

    private fun until(check: () -> Boolean) {
        // Up to 2000 rounds, each moving the looper clock 10 ms and sleeping 10 ms, so a check
        // that never passes fails after about 20 seconds of wall time.
        for (i in 0 until 2000) {
            // (the clock moves on: the chapter list's pages come debounced)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            if (check()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    @Test fun aMangaLibChapterIsReadAndDownloadedFromTheChapterList() {
        SiteStubServer.start()
        val app = RuntimeEnvironment.getApplication() as App
        app.awaitStartJobs()
        // The slug appears in both the expected image URL and the chapter directory checked below.
        val slug = "1--tower-of-glass"
        val launch = activities.build(LaunchActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = launch.supportFragmentManager.fragments.filterIsInstance<RootTabsFragment>().single()
        ScreenNavigator.`openMangaPage$default`(launch.screensRouter, slug, Site.MANGA_LIB, RootPage.ANIME)
        shadowOf(Looper.getMainLooper()).idle()
        // The title page just opened is the last fragment on the tab's child fragment manager.
        val list = (tab.childFragmentManager.fragments.last() as TitlePageFragment).binding.rvTitleDetails
        // Each poll measures and lays the list out by hand so the start button's row is bound and
        // can be found.
        until { list.measure(0, 0); list.layout(0, 0, 1080, 1920); list.visibility == View.VISIBLE && list.findViewById<View>(R.id.flStartButton) != null }
        // The start button gets a raw down-then-up touch at (0,0) rather than performClick.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)
            .forEach { list.findViewById<View>(R.id.flStartButton)!!.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 0f, 0f, 0)) }
        var reader: MangaReaderFragment? = null
        // Because elvis binds tighter than the comparison, a missing reader or pager counts as
        // zero children.
        until { reader = tab.childFragmentManager.fragments.filterIsInstance<MangaReaderFragment>().firstOrNull(); reader?.binding?.pagerManga?.childCount ?: 0 > 0 }
        val pager = reader!!.binding!!.pagerManga
        until { pager.getChildAt(0)!!.findViewById<View>(R.id.iv_page)?.visibility == View.VISIBLE }
        assertEquals("https://img3.cdnlibs.org//manga/$slug/chapters/1/1.jpg", (pager.getChildViewHolder(pager.getChildAt(0)) as com.xwray.groupie.GroupieViewHolder).item.let { (it as manga.pages.PageItem).page.image.highUrl })

        reader!!.binding!!.hudView.binding.btnChapter.performClick()
        var sheet: ChapterListFragment? = null
        // The sheet is found by its tag, and the wait ends only when all three chapters are
        // listed.
        until { sheet = reader!!.childFragmentManager.findFragmentByTag("dialog:chapter-list") as ChapterListFragment?; (sheet?.adapter?.itemCount ?: 0) == 3 }
        val rows = sheet!!.binding!!.rvItems
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        // Chapter "2" is found by its number in the adapter snapshot, not by a fixed row position.
        val second = sheet!!.adapter!!.snapshot().items.indexOfFirst { (it as Chapter).number == "2" }
        until { rows.findViewHolderForAdapterPosition(second)?.itemView?.findViewById<View>(R.id.ivDownload)?.visibility == View.VISIBLE }
        rows.findViewHolderForAdapterPosition(second)!!.itemView.findViewById<View>(R.id.ivDownload)!!.performClick()
        // peek leaves the intent queued; nextStartedService below takes it.
        until { shadowOf(app).peekNextStartedService()?.component?.className == MangaDownloadService::class.java.name }

        // The service as Android starts it for that intent.
        val controller = Robolectric.buildService(MangaDownloadService::class.java, shadowOf(app).nextStartedService)
        val service = controller.get()
        controller.create().startCommand(0, 1)
        // The notification channel exists only after the service's create and start have run.
        assertNotNull(app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("manga_download_channel"))
        runBlocking { service.scope.coroutineContext[Job]!!.children.toList().joinAll() }

        val chapterUrl = (sheet!!.adapter!!.snapshot().items[second] as Chapter).url
        val dir = MangaDownloadService.getChapterDir(service, slug, chapterUrl)
        // Three page files under the directory the service computes from the slug and chapter URL;
        // they are sorted because list() returns them in no fixed order.
        assertEquals(listOf("page_1.jpg", "page_2.jpg", "page_3.jpg"), dir.list()!!.sorted())
        val chapter = runBlocking { ((app.component as AppComponent).provider4.get() as AppDataBase).downloadedChapterDao().getChapterByUrl(chapterUrl)!! }
        assertEquals(DownloadStatus.DONE, chapter.status)
        assertEquals(3, chapter.totalPages)
        assertEquals(dir.path, chapter.localPagesDir)
    }

    /** With parallel downloads on, a chapter starts while another runs and the one-at-a-time lock is taken. */
    @Test fun withParallelDownloadsOnAChapterDownloadsBesideAnother() {
        SiteStubServer.start()
        val app = RuntimeEnvironment.getApplication() as App
        app.awaitStartJobs()
        val chapterUrl = "1--tower-of-glass&separator_chapter&1&separator_chapter&2"
        val intent = Intent(app, MangaDownloadService::class.java).setAction("ru.bramemex.aniblast.action.START_MANGA_DOWNLOAD")
            .putExtra("chapter_url", chapterUrl).putExtra("manga_url", "1--tower-of-glass").putExtra("manga_title", "Tower of Glass")
            .putExtra("chapter_title", "Глава 2").putExtra("chapter_number", "2").putExtra("site", Site.MANGA_LIB as Parcelable)
        val controller = Robolectric.buildService(MangaDownloadService::class.java, intent).create()
        val service = controller.get()
        (service.settingsReader.store as SiteSettings).prefs.putBoolean2("parallelDownload", true)
        runBlocking { service.downloadMutex.lock(); service.downloadSemaphore.acquire() }
        controller.startCommand(0, 1)
        // withTimeoutOrNull stops the wait after 20 seconds instead of hanging; a download still
        // stuck then fails the DONE check below.
        runBlocking { withTimeoutOrNull(20_000) { service.scope.coroutineContext[Job]!!.children.toList().joinAll() } }
        val chapter = runBlocking { ((app.component as AppComponent).provider4.get() as AppDataBase).downloadedChapterDao().getChapterByUrl(chapterUrl)!! }
        assertEquals(DownloadStatus.DONE, chapter.status)
    }
}
