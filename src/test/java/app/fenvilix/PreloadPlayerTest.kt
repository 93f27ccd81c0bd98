/*
 * Builds ScreenModuleF0 from the app component and reads its providers. The PreloadPlayer's player
 * must start muted, and the CachedExoPlayer must hold the same StoriesActionHandler the module
 * provides. preloadNext takes the queued PreloadRequest: it sets currentUrl, loads one media item
 * and stores the second URL in refererByUrl under the first. The players and the shared
 * SimpleCache are released at the end.
 */
package app.fenvilix

import androidx.media3.datasource.cache.SimpleCache
import app.di.AniBlastApplicationBase
import app.di.AppComponent
import app.di.ScreenModuleF0
import app.di.SingletonComponent
import fenbevel.StoriesActionHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The stories' players as the app's view-model component builds them: the next clip preloads on the muted second player. */
@RunWith(RobolectricTestRunner::class)
class PreloadPlayerTest {
    @Test
    fun preloadsTheNextClipAndDropsItWhenItIsRequested() {
        val component = (RuntimeEnvironment.getApplication() as AniBlastApplicationBase).component as AppComponent
        val stories = ScreenModuleF0(component, SingletonComponent(component))
        val preload = stories.playerConfigProvider.get() as PreloadPlayer
        val player = stories.mediaFactoryProvider.get() as CachedExoPlayer
        assertEquals(0f, preload.player.volume)
        assertSame(stories.mediaSourceProvider.get() as StoriesActionHandler, player.actionProvider)
        preload.pendingQueue.add(PreloadRequest("http://localhost/next.mp4", "http://localhost/next.m4a"))
        preload.preloadNext()
        assertEquals("http://localhost/next.mp4", preload.currentUrl)
        assertEquals(1, preload.player.mediaItemCount)
        assertEquals("http://localhost/next.m4a", preload.refererByUrl["http://localhost/next.mp4"])
        // Asked for before it is ready: the preload stops and nothing is handed out.
        assertNull(preload.takePreloaded("http://localhost/next.mp4"))
        assertNull(preload.currentUrl)
        // SimpleCache allows one instance per folder in a process, so releasing it here lets
        // another one open the same folder later.
        preload.player.release()
        player.release()
        (component.videoCache.get() as SimpleCache).release()
    }
}
