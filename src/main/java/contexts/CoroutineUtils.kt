package contexts

import kotlin.coroutines.CoroutineContext

/** Two coroutine contexts as one (the manga download service's job and dispatcher). */
object CoroutineUtils {
    @JvmStatic
    fun combine(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}
