package manga.reader.ui

import android.graphics.PointF
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import app.di.AniBlastApplicationBase
import app.di.AppComponent
import app.fragments.factories.ScreenNavigator
import app.pages.RootPage
import app.reader.StandInManga
import app.library.PendingSelectionParser
import pelvedex.DownloadedChapterEntity
import reader.LongPress
import reader.PageClick
import reader.PrefetchStatus
import reader.TouchUp
import ru.bramemex.aniblast.domain.models.DownloadStatus
import com.xwray.groupie.GroupieViewHolder
import app.chapter.adapter.ChapterEndItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import root.navigation.RootTabsFragment
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.ui.LaunchActivity
import sitestub.SiteStubServer
import java.time.Duration
import ru.bramemex.aniblast.OpenActivities

/** The reader opened by a manga page's play button draws the chapter's pages, their images loaded from the site (a downloaded chapter's from its files; a missing page's loader loads it again once it is there); the page turned to is saved; the reading mode switches to web comics. */
@RunWith(RobolectricTestRunner::class)
class ReaderPagesTest {
    @get:Rule val activities = OpenActivities()

    private fun waitFor(what: () -> Boolean) {
        for (i in 0 until 3000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (what()) return
            Thread.sleep(5)
        }
        throw AssertionError("timed out")
    }

    private val base = StandInManga.BASE
    private lateinit var launch: LaunchActivity

    /** The manga's page shown, its play button pressed. */
    private fun pressPlay(tab: RootTabsFragment) {
        ScreenNavigator.`openMangaPage$default`(launch.screensRouter, base, Site.MANGA_POISK, RootPage.ANIME)
        shadowOf(Looper.getMainLooper()).idle()
        val list = (tab.childFragmentManager.fragments.last() as app.download.TitlePageFragment).binding.rvTitleDetails
        waitFor { list.visibility == View.VISIBLE }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)
            .forEach { list.findViewById<View>(R.id.flStartButton)!!.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 0f, 0f, 0)) }
    }

    /** The manga's page, its play button: the reader opens at the first chapter (none read yet); waits for its three pages' rows and its end's (or as many rows as given). */
    private fun open(rows: Int = 4): MangaReaderFragment {
        SiteStubServer.start()
        launch = activities.build(LaunchActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = launch.supportFragmentManager.fragments.filterIsInstance<RootTabsFragment>().single()
        pressPlay(tab)
        lateinit var screen: MangaReaderFragment
        waitFor {
            val s = tab.childFragmentManager.fragments.filterIsInstance<MangaReaderFragment>().firstOrNull()
            if (s != null) screen = s
            s?.binding?.pagerManga?.adapter?.itemCount == rows
        }
        assertEquals("$base/chapter/1-1", screen.viewModel.state.value.currentChapterUrl)
        return screen
    }

    /** The chapter end's row (scrolled to) and its next-chapter button. */
    private fun chapterEnd(screen: MangaReaderFragment): View {
        val pager = screen.binding!!.pagerManga
        waitFor { screen.viewModel.state.value.isChangePositionEnabled }
        // (asked again until it holds: a scroll asked while the new chapter's rows come in is dropped)
        waitFor { pager.scrollToPosition(3); pager.findViewHolderForAdapterPosition(3) != null }
        return pager.findViewHolderForAdapterPosition(3)!!.itemView.findViewById(R.id.btnNextChapter)!!
    }

    private fun firstRow(list: androidx.recyclerview.widget.RecyclerView) =
        (list.getChildViewHolder(list.getChildAt(0)) as GroupieViewHolder).item

    @Test
    fun pagesAreDrawnAndThePageTurnedToIsSaved() {
        val chapterUrl = "$base/chapter/1-1"
        val screen = open()
        val pager = screen.binding!!.pagerManga
        // The first page's row, its image fetched from the site's page URL and shown.
        waitFor { pager.childCount > 0 && pager.getChildAt(0)!!.findViewById<View>(R.id.iv_page)?.visibility == View.VISIBLE }
        val row = firstRow(pager) as manga.pages.PageItem
        assertEquals(0, row.pageIndex)
        // Turning to the second page saves it as the chapter's page.
        waitFor { screen.viewModel.state.value.isChangePositionEnabled }
        pager.scrollToPosition(1)
        val repository = ((RuntimeEnvironment.getApplication() as AniBlastApplicationBase).component as AppComponent).createLocalRepository()
        waitFor { runBlocking { repository.getChapter(base, chapterUrl) }?.chapter?.currentPage == 1 }
        assertEquals(1, screen.viewModel.state.value.coreViewState.currentPage)
        // The HUD shows the chapter's title and the page, 1-based.
        assertEquals("Глава 1", screen.binding!!.hudView.binding.tvTitle.text.toString())
        assertEquals("2 / 3", screen.binding!!.hudView.binding.tvPages.text.toString())
        // The HUD's reading mode button turns the reader into the vertical web comics list.
        screen.binding!!.hudView.binding.btnSettings.performClick()
        val list = screen.binding!!.webComicsLayout
        waitFor { list.visibility == View.VISIBLE && list.pagesAdapter?.itemCount == 4 }
        assertEquals(View.GONE, pager.visibility)
        waitFor { list.binding.recyclerView.childCount > 0 }
        val webRow = firstRow(list.binding.recyclerView)
        assertEquals(app.manga.items.MangaPageItem::class.java, webRow.javaClass)
        // A long press in web comics starts the list's auto-scroll; lifting the finger stops it.
        screen.viewModel.dispatch(LongPress(PointF(100f, 100f), list.width, list.height))
        waitFor { list.loadJob?.isActive == true }
        screen.viewModel.dispatch(TouchUp.INSTANCE)
        waitFor { list.loadJob == null && !screen.viewModel.state.value.isAutoScrollEnabled }
    }

    /** The chapter's end: scrolled to, the chapter-end page shows (the plain one: the ad stand-ins bring no ad); its next-chapter button opens the next chapter through the reader's store, up to the last chapter, whose end has no such button (MangaPoisk gives an empty url there). */
    @Test
    fun theChapterEndOpensTheNextChapterUpToTheLast() {
        val screen = open()
        for (n in 1..3) {
            val button = chapterEnd(screen)
            assertEquals("$base/chapter/1-$n", ((screen.binding!!.pagerManga.findViewHolderForAdapterPosition(3) as GroupieViewHolder).item as ChapterEndItem).chapterUrl)
            assertEquals(View.VISIBLE, button.visibility)
            assertEquals(View.VISIBLE, screen.binding!!.hudView.binding.btnNextChapter.visibility)
            button.performClick()
            waitFor { screen.viewModel.state.value.chapters.map { it.chapter.url } == listOf("$base/chapter/1-${n + 1}") && screen.binding!!.pagerManga.adapter!!.itemCount == 4 }
        }
        assertEquals(View.GONE, chapterEnd(screen).visibility)
        assertEquals(View.GONE, screen.binding!!.hudView.binding.btnNextChapter.visibility)
    }

    /** Seamless reading on: the opened chapter's next one is prefetched and appended after its rows, and only that one (no prefetch follows while the first is read). */
    @Test
    fun seamlessReadingAppendsOnlyTheNextChapter() {
        RuntimeEnvironment.getApplication().getSharedPreferences("aniblast_preferences", 0).edit().putBoolean("seamlessReading", true).commit()
        val screen = open(8)
        waitFor { screen.viewModel.state.value.prefetchStatus == PrefetchStatus.IDLE }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PrefetchStatus.IDLE, screen.viewModel.state.value.prefetchStatus)
        assertEquals(listOf("$base/chapter/1-1", "$base/chapter/1-2"), screen.viewModel.state.value.chapters.map { it.chapter.url })
    }

    /** The tap zones: the middle hides the HUD, the right side turns the page (taps wait while a drag scrolls the pager); back closes the reader and leaves its tab. */
    @Test
    fun tapsTurnPagesAndToggleTheHudAndBackClosesTheReader() {
        val screen = open()
        val hud = screen.binding!!.hudView
        waitFor { screen.viewModel.state.value.isChangePositionEnabled }
        // What a page row sends on a tap (manga.pages.PageItem), in the middle of a 1080x1920 page.
        screen.viewModel.dispatch(PageClick(PointF(540f, 960f), 1080, 1920, false))
        waitFor { hud.visibility == View.GONE }
        // A drag of the pager is a scroll (ReaderListener: its start, then its rest); a tap while the
        // pager scrolls is dropped (TapActionEmitter): wait for it to settle.
        val pager = screen.binding!!.pagerManga
        listOf(MotionEvent.ACTION_DOWN to 900f, MotionEvent.ACTION_MOVE to 700f, MotionEvent.ACTION_MOVE to 500f)
            .forEach { (action, x) -> pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 960f, 0)) }
        waitFor { screen.viewModel.state.value.isScrolling }
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 500f, 960f, 0))
        pager.scrollToPosition(0)
        waitFor { !screen.viewModel.state.value.isScrolling }
        screen.viewModel.dispatch(PageClick(PointF(1000f, 960f), 1080, 1920, false))
        waitFor { screen.viewModel.state.value.coreViewState.currentPage == 1 }
        val tab = launch.supportFragmentManager.fragments.filterIsInstance<RootTabsFragment>().single()
        launch.onBackPressedDispatcher.onBackPressed()
        waitFor { tab.childFragmentManager.fragments.none { it is MangaReaderFragment } }
        assertEquals(false, launch.isFinishing)
    }

    /** The HUD's chapters button opens the chapter list sheet with the manga's chapters, the newest first. */
    @Test
    fun theHudsChaptersButtonListsTheMangasChapters() {
        val screen = open()
        screen.binding!!.hudView.binding.btnChapter.performClick()
        waitFor {
            val sheet = screen.childFragmentManager.findFragmentByTag("dialog:chapter-list") as app.chapterlist.ChapterListFragment?
            sheet?.adapter?.snapshot()?.items?.map { (it as ru.bramemex.aniblast.domain.models.Chapter).url } == (4 downTo 1).map { "$base/chapter/1-$it" }
        }
    }

    /** A chapter that can't load (the site down as the reader opens) shows the error screen; its retry, once the site is back, loads the chapter. */
    @Test
    fun aChapterThatFailsToLoadShowsTheErrorScreenWhoseRetryLoadsIt() {
        SiteStubServer.start()
        launch = activities.build(LaunchActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = launch.supportFragmentManager.fragments.filterIsInstance<RootTabsFragment>().single()
        pressPlay(tab)
        var screen: MangaReaderFragment? = null
        SiteStubServer.stop()
        try {
            waitFor { screen = tab.childFragmentManager.fragments.filterIsInstance<MangaReaderFragment>().firstOrNull(); screen?.binding?.errorView?.visibility == View.VISIBLE }
        } finally {
            SiteStubServer.start()
        }
        screen!!.binding!!.errorView.findViewById<View>(R.id.button)!!.performClick()
        waitFor { screen!!.binding!!.pagerManga.adapter!!.itemCount == 4 }
        assertEquals(View.GONE, screen!!.binding!!.errorView.visibility)
    }

    @Test
    fun aDownloadedChapterIsReadFromItsFiles() {
        val chapterUrl = "$base/chapter/1-1"
        // (the first page's file is missing at first)
        val dir = kotlin.io.path.createTempDirectory().toFile().also { d -> (2..3).forEach { java.io.File(d, "page_$it.jpg").writeBytes(ByteArray(5)) } }
        val c = (RuntimeEnvironment.getApplication() as AniBlastApplicationBase).component as AppComponent
        runBlocking {
            (c.downloadRepository().downloadRepository as PendingSelectionParser).database.downloadedChapterDao().insert(DownloadedChapterEntity(0, base,
                "Стеклянная башня", null, chapterUrl, "Глава 3", "3", "[]", dir.path, DownloadStatus.DONE, 100, 3, Site.MANGA_POISK, 1L))
        }
        val pager = open().binding!!.pagerManga
        // The missing page shows its loader; once its file is there, a tap on the loader loads it.
        waitFor { pager.childCount > 0 && pager.getChildAt(0)!!.findViewById<View>(R.id.loader)?.visibility == View.VISIBLE }
        assertEquals(View.GONE, pager.getChildAt(0)!!.findViewById<View>(R.id.iv_page)!!.visibility)
        java.io.File(dir, "page_1.jpg").writeBytes(ByteArray(5))
        pager.getChildAt(0)!!.findViewById<View>(R.id.loader)!!.performClick()
        waitFor { pager.getChildAt(0)!!.findViewById<View>(R.id.iv_page)?.visibility == View.VISIBLE }
        assertEquals(View.GONE, pager.getChildAt(0)!!.findViewById<View>(R.id.loader)!!.visibility)
        assertEquals("file://${dir.path}/page_1.jpg", (firstRow(pager) as manga.pages.PageItem).page.image.highUrl)
    }
}
