package reader

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The web comics view's scope's handler of failures (kind 0): a failed page load is logged and
 * leaves the scope and the view running.
 */
class ScopeContext(private val kind: Int) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.w("WebComics", "page load failed", exception)
    }
}
