package app.flows

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * kotlinx.coroutines' onEach and launchIn under the names and argument order the screens' view model
 * factories call them by (the action, a compiled suspend reference, first; then the flow).
 */
object FlowUtils {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun onEach(action: Function2<*, *, *>, flow: Flow<*>): Flow<Any?> =
        (flow as Flow<Any?>).onEach(action as suspend (Any?) -> Unit)

    @JvmStatic
    fun launchIn(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)
}
