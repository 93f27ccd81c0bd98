/*
 * Waits two seconds, then has the splash activity launch the main screen.
 */
package app.navigation3

import kotlinx.coroutines.delay
import ru.bramemex.aniblast.ui.SplashActivity

internal suspend fun splashDelay(activity: SplashActivity) {
    delay(2000)
    activity.launchMainScreen()
}
