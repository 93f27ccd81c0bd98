/*
 * Checks that a RemoteConfigWrapper over a fresh LazyServices answers from its built-in defaults:
 * two flags are on and one is off, the two JSON values parse with Gson to their models' getDefault
 * values, and an unknown key yields an empty string.
 */
package app.remoteconfig

import app.titles5.LazyServices
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.bramemex.aniblast.domain.models.remoteConfig.BlockedUrls
import ru.bramemex.aniblast.domain.models.remoteConfig.Notifications

@RunWith(RobolectricTestRunner::class)
class RemoteConfigWrapperTest {
    @Test
    fun givesTheDefaultsTheAppCarries() {
        val config = RemoteConfigWrapper(LazyServices())
        assertTrue(config.isEnabled("anime_start_enabled"))
        assertTrue(config.isEnabled("app_available"))
        assertFalse(config.isEnabled("ru_blocked"))
        // The JSON is compared after parsing, so field order or spacing in the default text does
        // not matter.
        assertEquals(BlockedUrls.getDefault(), Gson().fromJson(config.getValue("blocked_urls"), BlockedUrls::class.java))
        assertEquals(Notifications.getDefault(), Gson().fromJson(config.getValue("anime_page_notifications"), Notifications::class.java))
        assertEquals("", config.getValue("no_such_key"))
    }
}
