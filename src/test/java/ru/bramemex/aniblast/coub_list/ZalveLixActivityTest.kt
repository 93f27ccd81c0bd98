package ru.bramemex.aniblast.coub_list

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.media3.exoplayer.ExoPlayer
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.bramemex.aniblast.domain.models.shikimori.CoubVideo
import zalvelix.wiring.CoubPlayerViewModel
import zalvelix.wiring.SyncedExoPlayer

/**
 * The coub feed: a clip its store sets is loaded into the feed's player as two sources, the
 * clip's video (high quality when it has one) and its separate audio (falling back to med).
 * The view model the DI builds is put in the activity's store here.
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
        val store = ValueHolder("Coubs", null) { parts ->
            parts.setFirst(FlowProducer { flowOf(SetCoubVideo(clip)) })
            parts.setFourth(Mapper { it })
        }
        val app = RuntimeEnvironment.getApplication()
        val player = SyncedExoPlayer(ExoPlayer.Builder(app).build(), ExoPlayer.Builder(app).build())
        val controller = Robolectric.buildActivity(ZalveLixActivity::class.java)
        val activity = controller.get()
        activity.viewModelStore.put(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:" + CoubPlayerViewModel::class.java.canonicalName,
            CoubPlayerViewModel(store, player, DependencyHolder()),
        )
        controller.setup()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("https://coub.test/high.mp4", player.videoPlayer.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals("https://coub.test/audio.mp3", player.audioPlayer.currentMediaItem!!.localConfiguration!!.uri.toString())
        controller.pause().stop().destroy()
    }
}
