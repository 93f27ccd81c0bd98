package ru.bramemex.aniblast.coub_list

import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.media3.ui.PlayerView
import app.calendar.CalendarDetailsState
import app.calendar.CalendarDetailsViewState
import app.calendar.ListEvent
import app.calendar.LoadState
import app.evnelor.feed.CoubItem
import app.evnelor.feed.PlaybackState
import flow.Combiner
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.domain.models.shikimori.CoubPreview
import app.di.ActivityModule
import app.calendar.SetCoubVideo
import app.evnelor.player.DependencyHolder
import app.values.ValueHolder
import flow.FlowProducer
import flow.Mapper
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.bramemex.aniblast.domain.models.shikimori.CoubVideo
import zalvelix.wiring.CoubPlayerViewModel
import zalvelix.wiring.SyncedExoPlayer
import java.io.File

/**
 * The coub feed: the store's view state becomes the list's rows, the focused row shows the feed's
 * player, and the clip the store sets is loaded into that player as two sources, the clip's video
 * (high quality when it has one) and its separate audio (falling back to med); the row's poster, once loaded,
 * is its player's artwork.
 * The feed's player and event bus come from the activity's component; the view model the DI
 * builds is put in the activity's store here.
 */
@RunWith(RobolectricTestRunner::class)
class ZalveLixActivityTest {
    @Test fun focusedClipPlaysWithItsAudio() {
        val clip = CoubVideo(
            "c1", "Clip",
            CoubVideo.File(CoubVideo.Media(
                CoubVideo.Quality(CoubVideo.Url("https://coub.test/high.mp4", null), CoubVideo.Url("https://coub.test/med.mp4", null)),
                CoubVideo.Quality(null, CoubVideo.Url("https://coub.test/audio.mp3", null)),
            ))
        )
        // The clip's poster, a picture on disk.
        val poster = File.createTempFile("poster", ".png").apply { deleteOnExit() }
        poster.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val preview = CoubPreview("https://coub.test/view/c1", Uri.fromFile(poster).toString(), "Clip", emptyList(), clip)
        // The feed is opened as the title page opens it, with the Shikimori link and its first coubs.
        val intent = android.content.Intent().putExtra("shikiUrlKey", "https://shikimori.one/animes/1/coub")
            .putExtra("initResponseKey", ru.bramemex.aniblast.domain.models.shikimori.CoubResponse(listOf(preview), null))
        val controller = Robolectric.buildActivity(ZalveLixActivity::class.java, intent)
        val activity = controller.get()
        // The feed's player and event bus as the activity's component gives them.
        val singletons = (activity.generatedComponent() as ActivityModule).moduleRef
        val player = singletons.syncedPlayerProvider.get() as SyncedExoPlayer
        val row = CoubItem(0, preview, true, player, PlaybackState.Playing, true) { }
        val feed = CalendarDetailsState("", emptyList<Any>(), emptyMap<Any, Any>(), listOf(preview), null, 0, LoadState.LOADING, false, CalendarDetailsViewState(listOf(row)))
        val store = ValueHolder("Coubs", CalendarDetailsState.EMPTY) { parts ->
            parts.setFirst(FlowProducer { flowOf(feed, SetCoubVideo(clip)) })
            parts.setThird(Combiner<Any, Any> { result, state -> result as? CalendarDetailsState ?: state })
            parts.setFourth(Mapper { it as? ListEvent })
        }
        activity.viewModelStore.put(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:" + CoubPlayerViewModel::class.java.canonicalName,
            CoubPlayerViewModel(store, player, singletons.dependencyHolderProvider.get() as DependencyHolder),
        )
        controller.setup()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("https://coub.test/high.mp4", player.videoPlayer.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals("https://coub.test/audio.mp3", player.audioPlayer.currentMediaItem!!.localConfiguration!!.uri.toString())
        // The feed shows the focused clip's row with the feed's player on its video view.
        val list = activity.binding!!.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        assertEquals(1, list.adapter!!.itemCount)
        val playerView = list.getChildAt(0).findViewById<PlayerView>(R.id.playerView)!!
        assertSame(player, playerView.player)
        // Once the row's poster has loaded it is the player's artwork (the poster load's listener, SwitchingLambda case 26).
        for (i in 0 until 500) {
            if (playerView.defaultArtwork != null) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertNotNull(playerView.defaultArtwork)
        controller.pause().stop().destroy()
    }
}
