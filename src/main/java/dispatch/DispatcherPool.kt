package dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The background (IO) dispatcher under the name the manga download service reads it by. */
object DispatcherPool {
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.IO
}
