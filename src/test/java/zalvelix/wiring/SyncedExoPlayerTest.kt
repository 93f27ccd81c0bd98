/*
 * Builds the coub feed's synced player from the singleton component and drives PlayerStateListener
 * instances built with 1 and 0 through readiness changes. It checks that the inner video and audio
 * players play only while both listeners have reported ready.
 */
package zalvelix.wiring

import androidx.media3.common.Player
import app.di.AniBlastApplicationBase
import app.di.AppComponent
import app.di.SingletonComponent
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SyncedExoPlayerTest {
    @Test
    fun coubVideoAndAudioPlayOnlyWhenBothAreReady() {
        // The coub feed's player as the app's singleton component builds it.
        val component = (RuntimeEnvironment.getApplication() as AniBlastApplicationBase).component as AppComponent
        val coub = SingletonComponent(component).syncedPlayerProvider.get() as SyncedExoPlayer
        // A ready report through the listener built with 1 alone must leave both players paused.
        PlayerStateListener(coub, 1).onPlaybackStateChanged(Player.STATE_READY)
        assertFalse(coub.videoPlayer.playWhenReady || coub.audioPlayer.playWhenReady)
        // Once the listener built with 0 also reports ready, both players are set to play.
        PlayerStateListener(coub, 0).onPlaybackStateChanged(Player.STATE_READY)
        assertTrue(coub.videoPlayer.playWhenReady && coub.audioPlayer.playWhenReady)
        // Buffering reported through one listener pauses both players again, though the other last
        // reported ready.
        PlayerStateListener(coub, 0).onPlaybackStateChanged(Player.STATE_BUFFERING)
        assertFalse(coub.videoPlayer.playWhenReady || coub.audioPlayer.playWhenReady)
        coub.release()
        coub.audioPlayer.release()
    }
}
