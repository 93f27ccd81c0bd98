package ru.bramemex.aniblast.video_player

import android.app.PictureInPictureParams
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.ActivityModule
import app.player.EventConsumer
import app.player.events.OnNewIntent
import app.player.events.PipBackwardClick
import app.player.events.PipForwardClick
import app.player.events.PipPauseClick
import app.player.events.PipPlayClick
import app.player.events.UiEvent
import app.player.events.VideoPlayerState
import app.values.ValueHolder
import flow.FlowProducer
import flow.Mapper
import flow.Reducer
import app.player.events.PlayerCommand
import app.player.events.ForwardVideoEffect
import app.player.events.SetVideoWithAudioCommand
import kotlinx.coroutines.flow.flowOf
import org.robolectric.android.controller.ActivityController
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.bramemex.aniblast.domain.models.AnimeInfo
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.Rating
import ru.bramemex.aniblast.domain.models.Site

/**
 * The player screen as the title page opens it (ANIME_INFO_KEY, EPISODE_NUMBER_KEY): the activity
 * binds its layout and controls, asks its view model for the episode, and takes picture-in-picture
 * controls from the broadcast its receiver listens to. The player is the one the activity's
 * component injects; the view model factory, which the component does not give yet, is set here.
 */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerActivityTest {
    private val url = "https://animego.org/anime/1"

    /** Opens the player as the title page does, on the view model of this store. */
    private fun open(store: ValueHolder): ActivityController<VideoPlayerActivity> {
        val anime = AnimeInfo(Site.ANIME_GO, url, null, null, 1, Names(url), null, null, emptyList(), null, emptyList(), null, null, Rating(0f, 10), null, "", emptyList(), null, isSubscribeNewEpisodes = false)
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity::class.java)
            .putExtra("ANIME_INFO_KEY", anime).putExtra("EPISODE_NUMBER_KEY", 3)
        val controller = Robolectric.buildActivity(VideoPlayerActivity::class.java, intent)
        val activity = controller.get()
        activity.viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = EventConsumer(store) as T
        }
        controller.setup()
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    @Test fun opensTheEpisodeAndTakesPipControls() {
        val seen = mutableListOf<UiEvent>()
        val store = ValueHolder("VideoPlayer", VideoPlayerState.INITIAL) { parts ->
            parts.setSecond(Reducer<UiEvent, VideoPlayerState> { action, _ -> seen += action; emptyFlow<Any>() })
        }
        val controller = open(store)
        val activity = controller.get()

        val request = seen.filterIsInstance<OnNewIntent>().single()
        assertEquals(3, request.episodeNumber)
        assertEquals(url, request.animeInfo.url)
        val component = activity.generatedComponent() as ActivityModule
        assertTrue(activity.aniBlastPlayer === component.moduleRef.playerControllerProvider.get())
        assertTrue(activity.binding!!.playerView.player === activity.aniBlastPlayer)

        // The picture-in-picture window's buttons as the activity gives them to the window:
        // backward, play (while paused) and forward; pause once playing.
        val paused = activity.applyPipParams(PictureInPictureParams.Builder()).build().actions
        activity.onPlayingChanged(true)
        val playing = activity.applyPipParams(PictureInPictureParams.Builder()).build().actions
        (paused + playing[1]).forEach { it.actionIntent.send() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            listOf(PipBackwardClick::class, PipPlayClick::class, PipForwardClick::class, PipPauseClick::class),
            seen.takeLast(4).map { it::class },
        )
        controller.pause().stop().destroy()
    }

    /** The store's commands reach the player: the episode's separate video and audio as one merged item, then a forward seek. */
    @Test fun theEpisodeStreamIsHandedToThePlayer() {
        val store = ValueHolder("VideoPlayer", VideoPlayerState.INITIAL) { parts ->
            parts.setFirst(FlowProducer { flowOf(SetVideoWithAudioCommand("http://video.test/1.mp4", "http://video.test/1.m4a", false, true), ForwardVideoEffect(15000L, 15)) })
            parts.setFourth(Mapper { it as? PlayerCommand })
        }
        val controller = open(store)
        val player = controller.get().aniBlastPlayer
        assertEquals("http://video.test/1.mp4", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(1, player.mediaItemCount)
        assertTrue(player.playWhenReady)
        // A double tap on the right half moves the episode 15 s on from where it is.
        assertEquals(15000L, player.currentPosition)
        controller.pause().stop().destroy()
    }
}
