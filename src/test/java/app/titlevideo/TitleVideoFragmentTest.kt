/*
 * Starts the site stub, launches the app and opens an AnimeGO title page. It then waits for the
 * page's video list to load, clicks the video named PV, and checks that the opened video screen's
 * web view loaded that video's player URL. Last, it checks that back returns to the title page.
 * Loading runs in the background, so the main looper is drained in a polling loop capped at 20
 * seconds.
 */
package app.titlevideo

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.download.TitlePageFragment
import app.fragments.factories.ScreenNavigator
import app.pages.RootPage
import app.ui.action.TitlePageState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import root.navigation.RootTabsFragment
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.ui.LaunchActivity
import sitestub.SiteStubServer
import ru.bramemex.aniblast.OpenActivities

/** The title page's video row: a video's click opens the title video screen on the video's player URL; back leaves it. */
@RunWith(RobolectricTestRunner::class)
class TitleVideoFragmentTest {
    @get:Rule val activities = OpenActivities()

    /**
     * Depth-first search of the view tree for the first TextView whose text equals the given
     * string, or null.
     */
    private fun find(view: View, text: String): View? =
        if (view is TextView && view.text?.toString() == text) view
        else if (view is ViewGroup) (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else null

    @Test fun videoClickOpensItsPlayer() {
        SiteStubServer.start()
        val launch = activities.build(LaunchActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = launch.supportFragmentManager.fragments.filterIsInstance<RootTabsFragment>().single()
        ScreenNavigator.`openAnimePage$default`(launch.screensRouter, "https://animego.org/anime/kaze-no-tabi-1001", Site.ANIME_GO, RootPage.ANIME)
        shadowOf(Looper.getMainLooper()).idle()
        // The newest fragment in the tab's child manager is the screen just opened.
        val page = tab.childFragmentManager.fragments.last() as TitlePageFragment
        val list = page.binding.rvTitleDetails
        val deadline = System.currentTimeMillis() + 20_000
        // Both conditions are needed: the list visible and the state holding videos. At the
        // deadline the loop stops without failing, and the later steps fail instead.
        while (!(list.visibility == View.VISIBLE && (page.viewModel.state.value as TitlePageState).videos != null) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        // The list is measured and laid out by hand, 1080 by 20,000 pixels, so its rows, the video
        // row among them, get laid out without a real screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20_000)
        // The card around the video's name takes the click.
        var card = find(list, "PV")!!
        // Climbs from the text view to the nearest ancestor with a click listener.
        while (!card.hasOnClickListeners()) card = card.parent as View
        card.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val screen = tab.childFragmentManager.fragments.last() as TitleVideoFragment
        // single(): the stub title has exactly one video.
        val url = ((page.viewModel.state.value as TitlePageState).videos!!.single() as ru.bramemex.aniblast.domain.models.shikimori.TitleVideo).playerUrl
        // The Robolectric shadow records the last URL the web view was asked to load.
        assertEquals(url, shadowOf(screen.webView!!).lastLoadedUrl)

        launch.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // Back pops the video screen, leaving the title page on top of the tab.
        assertTrue(tab.childFragmentManager.fragments.last() is TitlePageFragment)
    }
}
