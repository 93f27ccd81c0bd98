package state

import kotlinx.coroutines.flow.Flow

/**
 * The decompiled flow helpers under the name ReaderViewModel calls them by (they stood nowhere).
 * asState: the flow built by onEach, as the Flow that launchIn takes.
 */
object StateUpdater {
    @JvmStatic
    fun <T> asState(flow: Flow<T>): Flow<T> = flow
}
