package manga.reader.ui

import android.os.Looper
import app.chronology2.TitleChronologyLoader
import app.di.ActivityComponent
import app.di.ActivityModule
import app.di.AniBlastApplicationBase
import app.di.AppComponent
import app.di.SingletonComponent
import app.monetization.AdsCache
import app.monetization.ChapterLoader
import app.monetization.ChapterRepository
import app.reader.ChapterReader
import app.reader.ReaderActionDispatcher
import app.reader.ReaderActionReducer
import app.reader.ReaderFilterSource
import app.reader.ReaderStateReducer
import app.reader.items.AdItem
import app.reader.items.PageItem
import app.titles5.SettingsReader
import app.reader.StandInManga
import app.titles5.FlowHolder
import app.values.ValueHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import reader.PagesState
import app.fragments.factories.ScreenNavigator
import app.pages.RootPage
import root.navigation.RootTabsFragment
import ru.bramemex.aniblast.ui.LaunchActivity
import reader.MangaReaderState
import ru.bramemex.aniblast.domain.models.MangaInfo
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.Rating
import ru.bramemex.aniblast.domain.models.Site
import sitestub.SiteStubServer

/** Job 1: the chapter the reader opens with is loaded from the site through the reader's view model (its store's source, handler and reducer), and its pages are in the state; opened by the app's navigator, the reader screen's view model (from the app's factory) gets them too. */
@RunWith(RobolectricTestRunner::class)
class ReaderViewModelTest {
    @Test
    fun openedChapterIsLoadedFromTheSiteIntoTheState() {
        SiteStubServer.start()
        val context = RuntimeEnvironment.getApplication()
        val c = (context as AniBlastApplicationBase).component as AppComponent
        val manga = StandInManga.repository(c)
        val chronology = TitleChronologyLoader(manga, c.createLocalRepository())
        val chapters = FlowHolder(manga)
        val reader = ChapterReader(chronology, c.createLocalRepository(), chapters, c.createDownloadUseCase())
        val loader = ChapterLoader(reader, ChapterRepository(c.createDownloadUseCase(), c.createLocalRepository(), chronology))
        // The reader's ads cache as the activity's component builds it (its id 41 over the reader's ad config).
        val module = ActivityModule(c, SingletonComponent(c))
        val ads = ActivityComponent(c, module.moduleRef, module).adsCacheProvider.get() as AdsCache
        val base = StandInManga.BASE
        val info = MangaInfo(Site.MANGA_POISK, base, "$base/chapter/1-1", null, null, Names("Стеклянная башня"), 4, emptyList(),
            null, null, Rating(9.1f, 10), null, null, emptyList(), null)
        val source = ReaderFilterSource(c.settingsReaderProvider.get() as SettingsReader, loader, ads, "$base/chapter/1-2", info)
        val store = ValueHolder("MangaReader_Screen", MangaReaderState.INITIAL) {
            it.setFirst(source); it.setSecond(ReaderActionReducer(reader, loader, ads)); it.setThird(ReaderStateReducer(null))
        }

        val vm = ReaderViewModel(chapters, ReaderActionDispatcher(), loader, ads, store)
        val deadline = System.currentTimeMillis() + 10_000
        while (vm.state.value.currentChapterUrl != "$base/chapter/1-2" || vm.state.value.contentViewState !is PagesState) {
            if (System.currentTimeMillis() > deadline) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val state = vm.state.value
        assertEquals("$base/chapter/1-2", state.currentChapterUrl)
        // Its three pages, then the chapter's end item (its ad slot).
        val items = (state.contentViewState as PagesState).items
        assertEquals(listOf(0, 1, 2), items.filterIsInstance<PageItem>().map { it.localPageIndex })
        assertEquals(AdItem("$base/chapter/1-2"), items.last())
        assertEquals(3, state.coreViewState.maxPages)

        // Opened by the app's navigator: the screen's view model from the app's factory gets the chapter's pages.
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = launch.supportFragmentManager.fragments.single() as RootTabsFragment
        ScreenNavigator.`openMangaReader$default`(launch.screensRouter, "$base/chapter/1-2", info, RootPage.ANIME)
        var screen: MangaReaderFragment? = null
        for (i in 0 until 1000) {
            shadowOf(Looper.getMainLooper()).idle()
            screen = tab.childFragmentManager.fragments.filterIsInstance<MangaReaderFragment>().firstOrNull()
            if (screen != null && screen.viewModel.state.value.contentViewState is PagesState) break
            Thread.sleep(10)
        }
        val opened = screen!!.viewModel.state.value
        assertEquals("$base/chapter/1-2", opened.currentChapterUrl)
        assertEquals(listOf(0, 1, 2), (opened.contentViewState as PagesState).items.filterIsInstance<PageItem>().map { it.localPageIndex })
    }
}
