package zalvelix.wiring

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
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
        val context = RuntimeEnvironment.getApplication()
        val coub = SyncedExoPlayer(ExoPlayer.Builder(context).build(), ExoPlayer.Builder(context).build())
        PlayerStateListener(coub, 1).onPlaybackStateChanged(Player.STATE_READY)
        assertFalse(coub.videoPlayer.playWhenReady || coub.audioPlayer.playWhenReady)
        PlayerStateListener(coub, 0).onPlaybackStateChanged(Player.STATE_READY)
        assertTrue(coub.videoPlayer.playWhenReady && coub.audioPlayer.playWhenReady)
        PlayerStateListener(coub, 0).onPlaybackStateChanged(Player.STATE_BUFFERING)
        assertFalse(coub.videoPlayer.playWhenReady || coub.audioPlayer.playWhenReady)
        coub.release()
        coub.audioPlayer.release()
    }
}
