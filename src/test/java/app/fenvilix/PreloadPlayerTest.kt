package app.fenvilix

import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.ExoPlayer
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreloadPlayerTest {
    @Test
    fun preloadsTheNextClipAndDropsItWhenItIsRequested() {
        val context = RuntimeEnvironment.getApplication()
        val cache = SimpleCache(Files.createTempDirectory("stories").toFile(), NoOpCacheEvictor(), StandaloneDatabaseProvider(context))
        val preload = PreloadPlayer(ExoPlayer.Builder(context).build(), cache)
        preload.pendingQueue.add(PreloadRequest("http://localhost/next.mp4", "http://localhost/next.m4a"))
        preload.preloadNext()
        assertEquals("http://localhost/next.mp4", preload.currentUrl)
        assertEquals(1, preload.player.mediaItemCount)
        assertEquals("http://localhost/next.m4a", preload.refererByUrl["http://localhost/next.mp4"])
        // Asked for before it is ready: the preload stops and nothing is handed out.
        assertNull(preload.takePreloaded("http://localhost/next.mp4"))
        assertNull(preload.currentUrl)
        preload.player.release()
        cache.release()
    }
}
