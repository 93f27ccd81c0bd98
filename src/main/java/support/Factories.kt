package support

import flows.MutableSharedFlow
import kotlinx.coroutines.channels.BufferOverflow

/** Builds actions.ActionContainer's actions: kotlinx's MutableSharedFlow, 64 actions buffered with the oldest dropped. */
object Factories {
    @JvmStatic
    fun newSharedFlow(): MutableSharedFlow =
        MutableSharedFlow(kotlinx.coroutines.flow.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST))
}
