package ru.bramemex.aniblast.coub_list

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import app.calendar.CalendarDetailsState
import app.calendar.LoadAd
import app.calendar.UpdateMonetizationData
import app.calendar2.ActionEffectHandler
import app.di.ActivityModule
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.pages.RootPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.domain.models.shikimori.CoubPreview
import ru.bramemex.aniblast.domain.models.shikimori.CoubResponse
import ru.bramemex.aniblast.domain.models.shikimori.CoubVideo
import ru.bramemex.aniblast.ui.LaunchActivity
import sitestub.SiteStubServer
import java.time.Duration

/**
 * The coub feed's own actions, opened as the title page opens it (ScreenNavigator.openZalveLix):
 * scrolling to the next clip focuses it, its video (fetched from the site) and audio go into the
 * feed's player, which plays on resume; the row's reload sets the clip again, its share sends the link.
 */
@RunWith(RobolectricTestRunner::class)
class ZalveLixFeedActionsTest {
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test fun scrollFocusesAndPlaysTheNextClipReloadAndShare() {
        SiteStubServer.start()
        val first = CoubVideo("a1", "Clip 1", CoubVideo.File(CoubVideo.Media(
            CoubVideo.Quality(null, CoubVideo.Url("https://coub.com/media/a1-med.mp4", null)),
            CoubVideo.Quality(null, CoubVideo.Url("https://coub.com/media/a1-med.mp3", null)))))
        val clips = listOf(
            CoubPreview("https://coub.com/view/a1", "", "Clip 1", emptyList(), first),
            CoubPreview("https://coub.com/view/stub2", "", "Clip 2", emptyList(), null),
        )
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        launch.screensRouter.openZalveLix("https://shikimori.one/animes/1", CoubResponse(clips, null), clips[0], RootPage.ANIME)
        shadowOf(Looper.getMainLooper()).idle()
        val controller = Robolectric.buildActivity(ZalveLixActivity::class.java, shadowOf(launch).nextStartedActivity).setup()
        val feed = controller.get()
        val player = feed.viewModel.coubPlayer
        fun uri(p: Player) = p.currentMediaItem?.localConfiguration?.uri?.toString()
        idleUntil { uri(player.videoPlayer) == "https://coub.com/media/a1-med.mp4" }

        val list = feed.binding!!.recyclerView
        // A swipe's scroll by one row; the list snaps to it once it comes to rest.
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

    @Test fun adSlotLoadWithNoAdLeavesTheSlotEmpty() {
        val feature = (Robolectric.buildActivity(ZalveLixActivity::class.java).get().generatedComponent() as ActivityModule).createAdService()
        // The ad loaders answer on the main thread.
        val results = mutableListOf<Any?>()
        val job = CoroutineScope(Dispatchers.Unconfined).launch { ActionEffectHandler(feature).reduce(LoadAd("Advert_7"), CalendarDetailsState.EMPTY).toList(results) }
        // Loading, then the sources' answers (the last source's flow stays open for later ads).
        idleUntil { results.size >= 2 }
        job.cancel()
        // All carry no ad for the slot: the stand-ins have none.
        assertTrue(results.size >= 2)
        assertEquals(setOf(UpdateMonetizationData("Advert_7", null)), results.toSet())
    }
}
