/*
 * Opens a title page in the profile tab through a navigator built from the app component, then
 * taps the page's episodes button to bring up the series selector sheet. The test then checks
 * three things: that the episodes are numbered 1 to n, that the second row's download button
 * starts the download service for episode 2, and that the first row opens the player at episode 1.
 * Every wait goes through until, which idles the main looper. Views are measured and laid out by
 * hand, so that rows and view holders exist before they are looked up.
 */
package app.gartalin

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import animation.EpisodeItem
import app.di.AppComponent
import app.download.TitlePageFragment
import app.fragments.factories.ScreenNavigator
import app.pages.RootPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import root.navigation.RootTabsFragment
import ru.bramemex.aniblast.App
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.domain.models.AnimeInfo
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.file_download.video.VideoDownloadService
import ru.bramemex.aniblast.ui.LaunchActivity
import ru.bramemex.aniblast.video_player.VideoPlayerActivity
import sitestub.SiteStubServer
import ru.bramemex.aniblast.OpenActivities

/**
 * The anime page's episodes button opens the episode list (series selector) with the
 * stand-in anime's episodes; an episode's download button starts its download in the service and
 * a tap on an episode opens the player at it.
 */
@RunWith(RobolectricTestRunner::class)
class GartaLinFragmentTest {
    @get:Rule val activities = OpenActivities()

    /**
     * Unlike the polling loops in the other tests, this one fails loudly: after 20 s it throws an
     * AssertionError carrying the label of the step that stalled.
     */
    private fun until(what: String, check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!check()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError(what)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Sends a down and an up event at the view's origin, so the view's own touch handling runs
     * rather than only its click listener.
     */
    private fun tap(view: View) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)
        .forEach { view.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 0f, 0f, 0)) }

    @Test fun episodesButtonOpensTheListWhichDownloadsAndPlays() {
        SiteStubServer.start()
        val app = RuntimeEnvironment.getApplication() as App
        val launch = activities.build(LaunchActivity::class.java).setup().get()
        // The profile tab is selected first because the page is opened with RootPage.PROFILE, and
        // it is then looked up in that visible tab.
        launch.bottomNavigationView!!.selectedItemId = R.id.profileFragment
        shadowOf(Looper.getMainLooper()).idle()
        val navigator = AppComponent.createPlayerController(app.component as AppComponent)
        ScreenNavigator.`openAnimePage$default`(navigator, "https://animego.org/anime/kaze-no-tabi-1001", Site.ANIME_GO, RootPage.PROFILE)
        shadowOf(Looper.getMainLooper()).idle()
        val tab = launch.supportFragmentManager.fragments.single { it.isVisible } as RootTabsFragment
        val page = tab.childFragmentManager.fragments.last() as TitlePageFragment
        val list = page.binding.rvTitleDetails
        // Layout is redone on every round, since the page's rows only become views once laid out;
        // the 20000 px height lets rows far down the page exist as views, including the episodes
        // button.
        until("the page") { list.measure(0, 0); list.layout(0, 0, 1080, 20000); list.visibility == View.VISIBLE && list.findViewById<View>(R.id.flStartBySeriaButton) != null }
        tap(list.findViewById(R.id.flStartBySeriaButton)!!)

        // The sheet is a child of the page, found by its tag; the wait also requires its adapter
        // to hold at least one episode.
        var sheet: GartaLinFragment? = null
        until("the episode list") {
            sheet = page.childFragmentManager.findFragmentByTag("dialog:series-selector") as GartaLinFragment?
            (sheet?.adapter?.itemCount ?: 0) > 0
        }
        val adapter = sheet!!.adapter!!
        val episodes = (0 until adapter.itemCount).map { (adapter.getItem(it) as EpisodeItem).episodeNumber }
        // Episodes must be numbered 1, 2, 3 and so on, in order with no gaps; for 26 items, that
        // is 1..26.
        assertEquals((1..episodes.size).toList(), episodes)
        val rows = sheet!!.binding!!.recyclerView
        // Layout creates the view holders for positions 0 and 1 that the next steps tap.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)

        // Position 1 is the second episode, so the started service must carry episode_number 2.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ivDownload)!!.performClick()
        until("the download") { shadowOf(app).peekNextStartedService() != null }
        val download = shadowOf(app).nextStartedService
        assertEquals(VideoDownloadService.ACTION_START, download.action)
        assertEquals(2, download.getIntExtra("episode_number", -1))

        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.episodeContainer)!!.performClick()
        // (the launch's own permission request may come first)
        var player: android.content.Intent? = null
        until("the player") {
            // Other activities, such as the launch's permission request, are skipped; the elvis
            // operator keeps a player intent that an earlier round already found.
            player = shadowOf(launch).nextStartedActivity?.takeIf { it.component?.className == VideoPlayerActivity::class.java.name } ?: player
            player != null
        }
        player!!
        assertEquals(1, player!!.getIntExtra("EPISODE_NUMBER_KEY", -1))
        assertEquals("Путь ветра", player!!.getParcelableExtra<AnimeInfo>("ANIME_INFO_KEY")!!.names.title)
        // The two taps above, at positions 0 and 1, need at least two episodes.
        assertTrue(episodes.size >= 2)
    }
}
