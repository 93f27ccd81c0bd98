package manga.reader.ui

import android.os.Looper
import android.view.View
import app.di.AniBlastApplicationBase
import app.di.AppComponent
import app.fragments.factories.ScreenNavigator
import app.pages.RootPage
import app.reader.StandInManga
import com.xwray.groupie.GroupieViewHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import root.navigation.RootTabsFragment
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.domain.models.MangaInfo
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.Rating
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.ui.LaunchActivity
import sitestub.SiteStubServer
import java.time.Duration

/** Job 1: the reader opened by the navigator draws the chapter's pages, their images loaded from the site; the page turned to is saved; the reading mode switches to web comics. */
@RunWith(RobolectricTestRunner::class)
class ReaderPagesTest {
    private fun waitFor(what: () -> Boolean) {
        for (i in 0 until 1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (what()) return
            Thread.sleep(5)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun pagesAreDrawnAndThePageTurnedToIsSaved() {
        SiteStubServer.start()
        val base = StandInManga.BASE
        val chapterUrl = "$base/chapter/1-2"
        val info = MangaInfo(Site.MANGA_POISK, base, "$base/chapter/1-1", null, null, Names("Стеклянная башня"), 4, emptyList(),
            null, null, Rating(9.1f, 10), null, null, emptyList(), null)
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = launch.supportFragmentManager.fragments.single() as RootTabsFragment
        ScreenNavigator.`openMangaReader$default`(launch.screensRouter, chapterUrl, info, RootPage.ANIME)
        lateinit var screen: MangaReaderFragment
        waitFor {
            val s = tab.childFragmentManager.fragments.filterIsInstance<MangaReaderFragment>().firstOrNull()
            if (s != null) screen = s
            s?.binding?.pagerManga?.adapter?.itemCount == 3
        }
        val pager = screen.binding!!.pagerManga
        // The first page's row, its image fetched from the site's page URL and shown.
        waitFor { pager.childCount > 0 && pager.getChildAt(0)!!.findViewById<View>(R.id.iv_page)?.visibility == View.VISIBLE }
        val row = (pager.getChildViewHolder(pager.getChildAt(0)) as GroupieViewHolder).item as manga.pages.PageItem
        assertEquals(0, row.pageIndex)
        // Turning to the second page saves it as the chapter's page.
        waitFor { screen.viewModel.state.value.isChangePositionEnabled }
        pager.scrollToPosition(1)
        val repository = ((RuntimeEnvironment.getApplication() as AniBlastApplicationBase).component as AppComponent).createLocalRepository()
        waitFor { runBlocking { repository.getChapter(base, chapterUrl) }?.chapter?.currentPage == 1 }
        assertEquals(1, screen.viewModel.state.value.coreViewState.currentPage)
        // The HUD's reading mode button turns the reader into the vertical web comics list.
        screen.binding!!.hudView.binding.btnSettings.performClick()
        val list = screen.binding!!.webComicsLayout
        waitFor { list.visibility == View.VISIBLE && list.pagesAdapter?.itemCount == 3 }
        assertEquals(View.GONE, pager.visibility)
        waitFor { list.binding.recyclerView.childCount > 0 }
        val webRow = (list.binding.recyclerView.getChildViewHolder(list.binding.recyclerView.getChildAt(0)) as GroupieViewHolder).item
        assertEquals(app.manga.items.MangaPageItem::class.java, webRow.javaClass)
    }
}
