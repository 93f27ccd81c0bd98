package app.navigation3

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.bramemex.aniblast.ui.SplashActivity

internal suspend fun splashStart(activity: SplashActivity, scope: CoroutineScope) {
    val started = AtomicBoolean(false)
    // The first statusFlow emission schedules a 2-second delayed launch.
    activity.statusFlow.onEach { if (started.compareAndSet(false, true)) splashDelay(activity) }.launchIn(scope)
    // Opens the main screen after 5 s if statusFlow has not emitted yet.
    delay(5000)
    if (started.compareAndSet(false, true)) activity.launchMainScreen()
}
