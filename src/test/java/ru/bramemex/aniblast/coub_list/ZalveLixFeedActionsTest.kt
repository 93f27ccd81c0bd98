package ru.bramemex.aniblast.coub_list

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import app.calendar.CalendarDetailsState
import app.evnelor.feed.YandexAdItem2
import org.robolectric.android.controller.ActivityController
import app.pages.RootPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.domain.models.shikimori.CoubPreview
import ru.bramemex.aniblast.domain.models.shikimori.CoubResponse
import ru.bramemex.aniblast.domain.models.shikimori.CoubVideo
import ru.bramemex.aniblast.ui.LaunchActivity
import sitestub.SiteStubServer
import java.time.Duration
import ru.bramemex.aniblast.OpenActivities

/**
 * The coub feed's own actions, opened as the title page opens it (ScreenNavigator.openZalveLix):
 * scrolling to the next clip focuses it, its video (fetched from the site) and audio go into the
 * feed's player, which plays on resume; the row's reload sets the clip again, its share sends the link.
 */
@RunWith(RobolectricTestRunner::class)
class ZalveLixFeedActionsTest {
    @get:Rule val activities = OpenActivities()

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun video(id: String) = CoubVideo(id, id, CoubVideo.File(CoubVideo.Media(
        CoubVideo.Quality(null, CoubVideo.Url("https://coub.com/media/$id-med.mp4", null)),
        CoubVideo.Quality(null, CoubVideo.Url("https://coub.com/media/$id-med.mp3", null)))))

    /** Opens the feed on focus as the title page's coubs do (ScreenNavigator.openZalveLix). */
    private fun openFeed(clips: List<CoubPreview>, focus: CoubPreview): ActivityController<ZalveLixActivity> {
        SiteStubServer.start()
        val launch = activities.build(LaunchActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        launch.screensRouter.openZalveLix("https://shikimori.one/animes/1", CoubResponse(clips, null), focus, RootPage.ANIME)
        shadowOf(Looper.getMainLooper()).idle()
        return activities.build(ZalveLixActivity::class.java, shadowOf(launch).nextStartedActivity).setup()
    }

    @Test fun scrollFocusesAndPlaysTheNextClipReloadAndShare() {
        val clips = listOf(
            CoubPreview("https://coub.com/view/a1", "", "Clip 1", emptyList(), video("a1")),
            CoubPreview("https://coub.com/view/stub2", "", "Clip 2", emptyList(), null),
        )
        val controller = openFeed(clips, clips[0])
        val feed = controller.get()
        val player = feed.viewModel.coubPlayer
        fun uri(p: Player) = p.currentMediaItem?.localConfiguration?.uri?.toString()
        idleUntil { uri(player.videoPlayer) == "https://coub.com/media/a1-med.mp4" }

        val list = feed.binding!!.recyclerView
        // A swipe's scroll by one row; the list snaps to the row once it comes to rest.
        list.smoothScrollBy(0, list.layoutManager!!.getDecoratedMeasuredHeight(list.getChildAt(0)))
        idleUntil { uri(player.videoPlayer) == "https://coub.com/media/stub2-high.mp4" }
        assertEquals(1, (feed.viewModel.state.value as CalendarDetailsState).position)
        assertEquals("https://coub.com/media/stub2-high.mp4", uri(player.videoPlayer))
        assertEquals("https://coub.com/media/stub2-high.mp3", uri(player.audioPlayer))
        // Robolectric decodes no video, so the players wait for ready; a resume asks both to play.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(player.videoPlayer.playWhenReady && player.audioPlayer.playWhenReady)

        var reloads = 0
        player.videoPlayer.addListener(object : Player.Listener {
            override fun onTimelineChanged(timeline: Timeline, reason: Int) {
                if (reason == Player.TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED) reloads++
            }
        })
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        row.findViewById<View>(R.id.btnRetry)!!.performClick()
        idleUntil { reloads > 0 }
        assertEquals(1, reloads)

        row.findViewById<View>(R.id.ivShare)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val chooser = shadowOf(feed).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.endsWith("https://coub.com/view/stub2"))
        controller.pause().stop().destroy()
    }

    @Test fun adSlotAfterTheEighthClipAsksForItsAdAndClearsThePlayer() {
        val clips = (1..9).map { CoubPreview("https://coub.com/view/c$it", "", "Clip $it", emptyList(), video("c$it")) }
        val controller = openFeed(clips, clips[7])
        val feed = controller.get()
        val player = feed.viewModel.coubPlayer
        idleUntil { player.videoPlayer.mediaItemCount > 0 }
        // A swipe bringing the (shorter) ad row to the middle; the list snaps to it once at rest.
        val list = feed.binding!!.recyclerView
        val slot = list.layoutManager!!.findViewByPosition(8)!!
        list.smoothScrollBy(0, slot.top + slot.height / 2 - list.height / 2)
        idleUntil { (feed.viewModel.state.value as CalendarDetailsState).position == 8 }
        val state = feed.viewModel.state.value as CalendarDetailsState
        assertEquals(8, state.position)
        // The slot stands after the eighth clip; shown, it asked for its ad and the stand-ins had none.
        assertEquals(10, state.viewState.items.size)
        assertTrue(state.viewState.items[8] is YandexAdItem2)
        idleUntil { (feed.viewModel.state.value as CalendarDetailsState).ads.isNotEmpty() }
        assertEquals(mapOf("Advert_7" to null), (feed.viewModel.state.value as CalendarDetailsState).ads)
        // Focused, the slot takes the clip out of the player.
        assertEquals(0, player.videoPlayer.mediaItemCount)
        assertEquals(0, player.audioPlayer.mediaItemCount)
        controller.pause().stop().destroy()
    }
}
