package app.fenvilix

import androidx.media3.common.Player
import androidx.media3.common.Timeline
import android.os.Looper
import android.view.View
import app.download.TitlePageFragment
import app.player.stories.AnimeStoryItem
import app.screens.ScreenFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import root.navigation.RootTabsFragment
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.ui.LaunchActivity
import sitestub.SiteStubServer
import ru.bramemex.aniblast.OpenActivities

/** The STORIES tab plays the first story's episode clip, preloads the next one, its retry sets the clip again, another tab pauses the clip, and a tap on the title asks for the anime's page. */
@RunWith(RobolectricTestRunner::class)
class StoriesFragmentTest {
    @get:Rule val activities = OpenActivities()

    private fun idleUntil(check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!check() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(check())
    }

    /** Starts the site stand-in and LaunchActivity, selects the STORIES tab and gives the activity, the tab and its stories screen. */
    private fun openStories(): Triple<LaunchActivity, RootTabsFragment, StoriesFragment> {
        SiteStubServer.start()
        val launch = activities.build(LaunchActivity::class.java).setup().get()
        launch.bottomNavigationView!!.selectedItemId = R.id.storiesFragment
        shadowOf(Looper.getMainLooper()).idle()
        val tab = launch.supportFragmentManager.fragments.single { it.isVisible } as RootTabsFragment
        return Triple(launch, tab, tab.childFragmentManager.fragments.single() as StoriesFragment)
    }

    @Test
    fun storiesTabPlaysTheFirstClipPreloadsTheNextAndOpensTheTitle() {
        val (launch, tab, stories) = openStories()
        val viewModel = stories.viewModel

        // The first page comes from the site stand-in; the first story's clip goes to the player.
        idleUntil { viewModel.player.currentMediaItem != null }
        val state = viewModel.state.value as app.player.actions.StoriesState
        val first = state.stories!![0] as AnimeStoryItem
        val second = state.stories!![1] as AnimeStoryItem
        assertEquals(0, state.focusedPosition)
        assertEquals(ScreenFactory.resolveStreamUrls(first.anime.episode).videoUrl,
            viewModel.player.currentMediaItem!!.localConfiguration!!.uri.toString())
        // The next story's clip loads on the muted second player (the stand-in's files are no real video: it may have failed
        // already; or it may be preloaded already, the player gone on to the next in its queue).
        val next = ScreenFactory.resolveStreamUrls(second.anime.episode).videoUrl
        val preload = viewModel.preloadPlayer
        idleUntil { preload.currentUrl == next || next in preload.failedUrls || preload.sourceCache.containsKey(next) }

        // Another tab pauses the story's clip; back on the stories it plays again.
        idleUntil { viewModel.player.playWhenReady }
        launch.bottomNavigationView!!.selectedItemId = R.id.animeListFragment
        idleUntil { !viewModel.player.playWhenReady }
        launch.bottomNavigationView!!.selectedItemId = R.id.storiesFragment
        idleUntil { viewModel.player.playWhenReady }

        // The first row shows the title; tapping it opens the anime's page in the tab.
        val list = stories.binding!!.rvStories
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(first.anime.data.names.title, row.findViewById<android.widget.TextView>(R.id.tvTitle)!!.text.toString())
        // The row's retry sets the focused story's clip into the player again, its error cleared.
        var reloads = 0
        viewModel.player.addListener(object : Player.Listener {
            override fun onTimelineChanged(timeline: Timeline, reason: Int) {
                if (reason == Player.TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED) reloads++
            }
        })
        row.findViewById<View>(R.id.ivRetry)!!.performClick()
        idleUntil { reloads > 0 }
        assertEquals(false, (viewModel.state.value as app.player.actions.StoriesState).isVideoError)
        row.findViewById<View>(R.id.titleArea)!!.performClick()
        idleUntil { tab.childFragmentManager.fragments.last() is TitlePageFragment }
        assertEquals(first.anime.data.url, tab.childFragmentManager.fragments.last().requireArguments().getString("url"))
    }

    /** Focusing one of the last stories loads the next page behind the stories held: the focused one stays in its place. */
    @Test
    fun theNextPageFollowsTheStoriesAlreadyShown() {
        val viewModel = openStories().third.viewModel
        val state = { viewModel.state.value as app.player.actions.StoriesState }
        idleUntil { viewModel.player.currentMediaItem != null && state().loadingState == app.player.events.LoadStatus.LOADED }
        val held = state().stories!!.toList()
        val page = state().page
        assertTrue(held.size > 5)
        viewModel.accept(app.player.actions.PositionChangedEvent(held.size - 1))
        // The page number moves on as the page starts loading; its stories come with LOADED.
        idleUntil { state().page > page && state().loadingState != app.player.events.LoadStatus.LOADING }
        assertEquals(app.player.events.LoadStatus.LOADED, state().loadingState)
        val stories = state().stories!!
        assertTrue(stories.size > held.size)
        // The stories held keep their places, the focused one among them.
        assertTrue(held == stories.subList(0, held.size))
        assertEquals(held.size - 1, state().focusedPosition)
    }
}
