/*
 * Maps each upstream value according to kind before forwarding it. Depending on kind, it forwards
 * the keys of completed downloads, both halves of a pair, only successful results, a next-content
 * action or a load-state change. A value of the wrong type for the chosen kind fails with
 * ClassCastException.
 */
package app.player2

import app.player.events.NextContentLoadedAction
import app.titles5.LoadState
import ru.bramemex.aniblast.commons_kotlin.LoadableData.Success as ContentSuccess
import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.domain.models.DownloadStatus
import ru.bramemex.aniblast.domain.models.Episode
import ui.LoadStateChanged

class MappedFlowCollector(
    val downstream: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {
    // kind selects the mapping applied to each upstream value
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val map = value as Map<*, *>
                // For example, a map of a to DONE and b to any other status forwards the set
                // containing a. An empty map forwards an empty set.
                val completed = map.filterValues { it == DownloadStatus.DONE }
                downstream.emit(completed.keys)
            }

            1 -> {
                val pair = value as kotlin.Pair<*, *>
                downstream.emit(pair.first)
                downstream.emit(pair.second)
            }

            2, 3 -> {
                // Any value that is not a success is dropped silently.
                if (value is ContentSuccess<*>) {
                    downstream.emit(value)
                }
            }

            4 -> {
                // Unlike kinds 2 and 3, a value that is not a success throws here instead of being
                // skipped.
                val success = value as ContentSuccess<*>
                downstream.emit(NextContentLoadedAction(success.data as Episode))
            }

            else -> {
                // Every kind outside 0 to 4, including negative values, is treated as a LoadState.
                val state = value as LoadState
                downstream.emit(LoadStateChanged(state))
            }
        }
    }
}
