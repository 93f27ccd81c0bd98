package coroutine

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The context BoundOwnServerService launches its start and stop in: a failure is logged instead of
 * ending the process.
 */
class LaunchContext(val id: Int) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("BoundOwnServerService", "Server coroutine failed", exception)
    }
}
