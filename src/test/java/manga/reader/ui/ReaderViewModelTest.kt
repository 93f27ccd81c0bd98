package manga.reader.ui

import android.os.Looper
import app.reader.items.AdItem
import app.reader.items.PageItem
import app.reader.StandInManga
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import reader.PagesState
import app.fragments.factories.ScreenNavigator
import app.pages.RootPage
import root.navigation.RootTabsFragment
import ru.bramemex.aniblast.ui.LaunchActivity
import ru.bramemex.aniblast.domain.models.MangaInfo
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.Rating
import ru.bramemex.aniblast.domain.models.Site
import sitestub.SiteStubServer

/** Job 1: the reader opened by the app's navigator gets its view model from the app's factory (its store's source, handler and reducer over the activity component), which loads the chapter from the site: its pages are in the state. */
@RunWith(RobolectricTestRunner::class)
class ReaderViewModelTest {
    @Test
    fun openedChapterIsLoadedFromTheSiteIntoTheState() {
        SiteStubServer.start()
        val base = StandInManga.BASE
        val info = MangaInfo(Site.MANGA_POISK, base, "$base/chapter/1-1", null, null, Names("Стеклянная башня"), 4, emptyList(),
            null, null, Rating(9.1f, 10), null, null, emptyList(), null)
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = launch.supportFragmentManager.fragments.filterIsInstance<RootTabsFragment>().single()
        ScreenNavigator.`openMangaReader$default`(launch.screensRouter, "$base/chapter/1-2", info, RootPage.ANIME)
        var screen: MangaReaderFragment? = null
        for (i in 0 until 1000) {
            shadowOf(Looper.getMainLooper()).idle()
            screen = tab.childFragmentManager.fragments.filterIsInstance<MangaReaderFragment>().firstOrNull()
            if (screen != null && screen.viewModel.state.value.contentViewState is PagesState) break
            Thread.sleep(10)
        }
        val state = screen!!.viewModel.state.value
        assertEquals("$base/chapter/1-2", state.currentChapterUrl)
        // Its three pages, then the chapter's end item (its ad slot).
        val items = (state.contentViewState as PagesState).items
        assertEquals(listOf(0, 1, 2), items.filterIsInstance<PageItem>().map { it.localPageIndex })
        assertEquals(AdItem("$base/chapter/1-2"), items.last())
        assertEquals(3, state.coreViewState.maxPages)
    }
}
