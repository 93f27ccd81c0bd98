/*
 * Drives the reader's emitter functions over one fixed state: a five-page chapter saved at page 2,
 * and a tap map splitting the page into thirds. emitTapAction, switchReaderType and emitStartup
 * each run inside a flow builder. The events they emit are collected into lists and compared with
 * the expected actions.
 */
package app.reader

import android.graphics.PointF
import android.graphics.RectF
import app.region.MenuType
import app.region.NextType
import app.region.PreviousType
import app.region.Region
import app.region.RegionList
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import reader.ChangeHudVisibility
import reader.ChangeReaderConfig
import reader.EnableChangePosition
import reader.FastScrollToPosition
import reader.LoadingState
import reader.MangaReaderState
import reader.PageClick
import reader.PrefetchStatus
import reader.ScrollToNextPage
import reader.ScrollToPreviousPage
import reader.SeamlessChapter
import ru.bramemex.aniblast.domain.models.ChapterData
import ru.bramemex.aniblast.domain.models.ChapterPage
import ru.bramemex.aniblast.domain.models.QualityImage
import ru.bramemex.aniblast.domain.models.mangaReader.ReaderConfig
import ru.bramemex.aniblast.domain.models.mangaReader.ReaderType

@RunWith(RobolectricTestRunner::class)
class ReaderEmittersTest {
    /**
     * The five pages are indexed 0 to 4, each with its own image strings.
     */
    private val pages = List(5) { ChapterPage(QualityImage("l$it", "h$it"), it, "p$it") }
    /**
     * The last argument, 2, is the page the tests expect to return to. Next from it is 3 and
     * previous is 1.
     */
    private val chapter = ChapterData("Ch 1", "c1", null, pages, 2)

    private fun state(type: ReaderType = ReaderType.PAGES): MangaReaderState {
        // Left third goes back, right third forward, the middle opens the HUD.
        val nav = RegionList().apply {
            // The bounds are the unit square, so region rectangles are fractions of the page.
            bounds = RectF(0f, 0f, 1f, 1f)
            regions = listOf(
                Region(RectF(0f, 0f, 0.33f, 1f), PreviousType.PREVIOUS),
                Region(RectF(0.66f, 0f, 1f, 1f), NextType.NEXT),
                Region(RectF(0.33f, 0f, 0.66f, 1f), MenuType.MENU),
            )
        }
        val init = MangaReaderState.INITIAL
        // The state is built positionally, with current url c1, the given reader type and one
        // seamless chapter holding the five pages.
        return MangaReaderState("c1", null, ReaderConfig(type), LoadingState.LOADING, nav, true, false, false, true,
            listOf(SeamlessChapter(chapter, emptyList<Any>(), null)), PrefetchStatus.IDLE, false, init.coreViewState, init.contentViewState)
    }

    private fun tap(x: Float, ads: Boolean = false) =
        runBlocking { flow<Any> { emitTapAction(state(), PageClick(PointF(x, 500f), 1000, 1000, ads)) }.toList() }

    @Test
    fun tapZonesTurnPagesOrToggleHud() {
        val config = ReaderConfig(ReaderType.PAGES)
        // 900 gives 0.9, inside the right region from 0.66 to 1, so the reader moves from page 2
        // to 3. 100 gives 0.1, which goes back to 1. 500 gives 0.5, the middle region, which
        // toggles the HUD.
        assertEquals(listOf<Any>(ScrollToNextPage(3, config)), tap(900f))
        assertEquals(listOf<Any>(ScrollToPreviousPage(1, config)), tap(100f))
        assertEquals(listOf<Any>(ChangeHudVisibility(false)), tap(500f))
    }

    @Test
    fun switchingPagesAndWebcomicReopensTheSavedPage() {
        val webcomics = ReaderConfig(ReaderType.WEBCOMICS)
        // Switching from PAGES gives the WEBCOMICS config. Position changes are disabled around
        // the fast scroll to saved page 2 and turned back on afterwards.
        val events = runBlocking { flow<Any> { switchReaderType(state()) }.toList() }
        assertEquals(
            listOf<Any>(ChangeReaderConfig(webcomics), EnableChangePosition(false), FastScrollToPosition(2, webcomics), EnableChangePosition(true)),
            events
        )
    }

    @Test
    fun startupRestoresTheSavedPosition() {
        val events = runBlocking { flow<Any> { emitStartup(state(ReaderType.WEBCOMICS)) }.toList() }
        // Only the second event is checked, and it must scroll to saved page 2 under the webcomic
        // config.
        assertEquals(FastScrollToPosition(2, ReaderConfig(ReaderType.WEBCOMICS)), events[1])
    }
}
