package disposables

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * kotlinx's coroutineScope under the name the player's collectors call it by
 * (DisposableFactory.runAction(block)): block's launches run in a scope of their own, and the call
 * returns once they are done.
 */
object DisposableFactory {
    suspend fun runAction(block: suspend CoroutineScope.() -> Unit) = coroutineScope(block)
}
