/*
 * Builds SplashActivity through OpenActivities with the auto-start flag saved, and checks that no
 * screen opens before the broadcast. It then sends STARTED to the app's own package and checks
 * that LaunchActivity is the next started activity.
 */
package ru.bramemex.aniblast.ui

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.bramemex.aniblast.OpenActivities

/** With the own server's auto-start on, the splash waits for the server's status broadcast before opening the main screen. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @get:Rule val activities = OpenActivities()

    @Test
    fun waitsForServerStatusWhenAutoStartIsOn() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("aniblast_preferences", 0).edit().putBoolean("aniblast_server_auto_start_1", true).commit()
        val splash = activities.build(SplashActivity::class.java).setup().get()
        assertNull(shadowOf(splash).nextStartedActivity)
        app.sendBroadcast(Intent("ru.bramemex.aniblast.STARTED").setPackage(app.packageName))
        // Idling the main looper delivers the broadcast to the splash before the next started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LaunchActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
    }
}
