package flows

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * An action provider's event stream: kotlinx's MutableSharedFlow with no replay and room for every
 * event sent (so a send never waits), under the name the files build it by
 * (builders.FlowBuilders.createScope); dispatch sends an event.
 */
open class MutableEventFlow : MutableSharedFlow<Any?> by MutableSharedFlow(extraBufferCapacity = Int.MAX_VALUE) {
    fun dispatch(event: Any?) {
        tryEmit(event)
    }
}
