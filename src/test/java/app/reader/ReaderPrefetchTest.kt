/*
 * Builds the chapter-reading chain from the app component against the local site server:
 * ChapterReader, then ChapterLoader, then ReaderActionReducer. It reduces
 * EnsureNextChapterPrefetched over a state whose only shown chapter points to a next URL. The
 * loader publishes NextChapterAppended on its state holder. The test awaits that event and checks
 * the fetched chapter. It then folds the event into the state with ReaderStateReducer and checks
 * the resulting items.
 */
package app.reader

import app.reader.items.ReaderItem
import reader.PagesState
import app.chronology2.TitleChronologyLoader
import app.di.AniBlastApplicationBase
import app.di.AppComponent
import app.monetization.ChapterLoader
import app.monetization.ChapterRepository
import app.titles5.FlowHolder
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import reader.EnsureNextChapterPrefetched
import reader.MangaReaderState
import reader.NextChapterAppended
import reader.SeamlessChapter
import ru.bramemex.aniblast.domain.models.ChapterData
import ru.bramemex.aniblast.domain.models.MangaInfo
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.Rating
import ru.bramemex.aniblast.domain.models.Site
import sitestub.SiteStubServer

/** While seamless reading, the chapter after the last one shown is prefetched from the site and appended. */
@RunWith(RobolectricTestRunner::class)
class ReaderPrefetchTest {
    @Before fun start() = SiteStubServer.start()

    @Test fun nextChapterIsPrefetchedFromTheSiteAndAppended() = runBlocking {
        val c = (RuntimeEnvironment.getApplication() as AniBlastApplicationBase).component as AppComponent
        val manga = StandInManga.repository(c)
        val chronology = TitleChronologyLoader(manga, c.createLocalRepository())
        val reader = ChapterReader(chronology, c.createLocalRepository(), FlowHolder(manga), c.createDownloadUseCase())
        val loader = ChapterLoader(reader, ChapterRepository(c.createDownloadUseCase(), c.createLocalRepository(), chronology))
        // The loader gets the test's coroutine scope, so anything it starts there is finished
        // before runBlocking returns.
        loader.scope = this
        val base = StandInManga.BASE
        val info = MangaInfo(Site.MANGA_POISK, base, "$base/chapter/1-1", null, null, Names("Стеклянная башня"), 4, emptyList(),
            null, null, Rating(9.1f, 10), null, null, emptyList(), null)
        // The shown chapter has no pages, and its next URL, chapter 1-2, is the one to prefetch.
        val shown = SeamlessChapter(ChapterData("Глава 1", "$base/chapter/1-1", "$base/chapter/1-2", emptyList()), emptyList<Any>(), null)
        // copy is called on the class with INITIAL and every field passed positionally. The last
        // argument is a bitmask built from the listed bits.
        val state = MangaReaderState.copy(MangaReaderState.INITIAL, shown.chapter.url, info, null, null, null, false, false, false, false,
            listOf(shown), null, true, null, null, (1 or 2 or 512 or 2048).inv() and 16383)
        // The wait is set up before the reduce runs, and first returns the earliest state that is
        // a NextChapterAppended.
        val appended = async { loader.stateHolder.first { it is NextChapterAppended } as NextChapterAppended }
        // The reduce's own output is collected and discarded. Only the loader's published event is
        // checked.
        ReaderActionReducer(reader, loader, null).reduce(EnsureNextChapterPrefetched.INSTANCE, state).collect()
        val next = appended.await().data
        assertEquals("$base/chapter/1-2", next.url)
        // The prefetched chapter comes from the site with three pages.
        assertEquals(3, next.pages.size)
        // Folded into the state, its pages follow the shown chapter's end item, then its own end item.
        val after = ReaderStateReducer(null).combine(appended.await(), state) as MangaReaderState
        val items = (after.contentViewState as PagesState).items.map { it as ReaderItem }
        // The shown chapter has no pages, so the items are its end AdItem, the next chapter's
        // three PageItems, then that chapter's AdItem: five in all.
        assertEquals(listOf("AdItem", "PageItem", "PageItem", "PageItem", "AdItem"), items.map { it.javaClass.simpleName })
        // The first item belongs to the shown chapter, and the other four to the appended one.
        assertEquals(listOf(shown.chapter.url) + List(4) { next.url }, items.map { it.chapterUrl })
    }
}
