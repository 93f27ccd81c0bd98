package manga.reader.ui

import android.os.Looper
import app.chronology2.TitleChronologyLoader
import app.context.AppContextHolder
import app.di.AniBlastApplicationBase
import app.di.AppComponent
import app.monetization.AdsCache
import app.monetization.ChapterLoader
import app.monetization.ChapterRepository
import app.reader.ChapterReader
import app.reader.ReaderActionDispatcher
import app.reader.ReaderActionReducer
import app.reader.StandInManga
import app.titles5.FlowHolder
import app.values.ValueHolder
import com.yandex.mobile.ads.common.AdRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import monetization.MonetizationManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import reader.ContentLoaded
import reader.MangaReaderState
import ru.bramemex.aniblast.advertising.models.MonetizationConfig
import ru.bramemex.aniblast.advertising.models.MyTargetAdConfig
import ru.bramemex.aniblast.domain.models.MangaInfo
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.Rating
import ru.bramemex.aniblast.domain.models.Site
import sitestub.SiteStubServer
import java.util.concurrent.CopyOnWriteArrayList

/** Job 1: a chapter picked in the chapter list (the current-chapters use case's URL) is loaded from the site through the reader's view model. */
@RunWith(RobolectricTestRunner::class)
class ReaderViewModelTest {
    @Test
    fun chapterPickedInTheListIsLoadedFromTheSite() {
        SiteStubServer.start()
        val context = RuntimeEnvironment.getApplication()
        val c = (context as AniBlastApplicationBase).component as AppComponent
        val manga = StandInManga.repository(c)
        val chronology = TitleChronologyLoader(manga, c.createLocalRepository())
        val chapters = FlowHolder(manga)
        val reader = ChapterReader(chronology, c.createLocalRepository(), chapters, c.createDownloadUseCase())
        val loader = ChapterLoader(reader, ChapterRepository(c.createDownloadUseCase(), c.createLocalRepository(), chronology))
        val ads = AdsCache(MonetizationManager(AppContextHolder(context, 7), AppContextHolder(context)),
            MonetizationConfig(AdRequest.Builder("R-M-1").build(), MyTargetAdConfig(1)))
        val base = StandInManga.BASE
        val info = MangaInfo(Site.MANGA_POISK, base, "$base/chapter/1-1", null, null, Names("Стеклянная башня"), 4, emptyList(),
            null, null, Rating(9.1f, 10), null, null, emptyList(), null)
        val shown = MangaReaderState.copy(MangaReaderState.INITIAL, "$base/chapter/1-1", info, null, null, null, false, false, false, false,
            null, null, false, null, null, (1 or 2).inv() and 16383)
        val store = ValueHolder("MangaReader_Screen", shown) { it.setSecond(ReaderActionReducer(reader, loader, ads)) }
        val seen = CopyOnWriteArrayList<Any>()
        CoroutineScope(Dispatchers.Unconfined).launch { loader.stateHolder.collect { seen += it } }

        ReaderViewModel(chapters, ReaderActionDispatcher(), loader, ads, store)
        chapters.errorState.value = "$base/chapter/1-2"
        val deadline = System.currentTimeMillis() + 10_000
        while (seen.none { it is ContentLoaded } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val loaded = seen.filterIsInstance<ContentLoaded>().single().chapterData
        assertEquals("$base/chapter/1-2", loaded.url)
        assertEquals(3, loaded.pages.size)
    }
}
