package app.navigation3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.bramemex.aniblast.ui.SplashActivity

internal suspend fun splashStart(activity: SplashActivity, scope: CoroutineScope) {
    // Each statusFlow emission schedules a 2-second delayed launch.
    activity.statusFlow.onEach { splashDelay(activity) }.launchIn(scope)
    // Opens the main screen after 5 s even if statusFlow never emits.
    delay(5000)
    activity.launchMainScreen()
}
