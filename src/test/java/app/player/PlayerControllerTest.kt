/*
 * Exercises PlayerController over a real ExoPlayer built under Robolectric. Loading one local file
 * URI queues a single item set to play with repeat off. ProgressTracker sets the controller's
 * active skip range when the position lies inside a range and clears it once the position is past
 * the end.
 */
package app.player

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import org.robolectric.RuntimeEnvironment
import app.player2.VideoPlayerActionProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayerControllerTest {
    private fun controller() =
        PlayerController(ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build(), VideoPlayerActionProvider())

    @Test
    fun loadMediaSetsTheEpisodeAndPlays() {
        // A temporary file gives a real path for the file URI.
        val file = File.createTempFile("episode", ".mp4")
        val controller = controller()
        // loadMedia is called on the class with the controller passed as its first argument.
        PlayerController.loadMedia(controller, "file://" + file.path, false, true)
        assertEquals(1, controller.mediaItemCount)
        assertEquals("file://" + file.path, controller.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(controller.playWhenReady)
        assertEquals(Player.REPEAT_MODE_OFF, controller.repeatMode)
        // Each test releases the player it built.
        controller.release()
    }

    @Test
    fun trackerReportsTheSkipRangeOnce() {
        val controller = controller()
        val range = LongRange(1000, 5000)
        controller.ranges = listOf(range)
        // 2000 ms falls inside 1000..5000, so that range becomes the active one.
        ProgressTracker(controller, null).invoke(2000L, null)
        assertEquals(range, controller.activeRange)
        // A fresh tracker at 6000 ms, past the range's end at 5000, leaves no active range.
        ProgressTracker(controller, null).invoke(6000L, null)
        assertEquals(null, controller.activeRange)
        controller.release()
    }
}
