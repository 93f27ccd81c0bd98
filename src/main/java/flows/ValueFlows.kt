package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart

/**
 * kotlinx.coroutines' state flow makers and operators under the names the favourite-filters
 * sheet's source builds them by (app.flow.collectors.ObserveTitleAction), each handing on to the
 * library's own: FlowFactory.create is MutableStateFlow(value), ReadOnlyValueFlow its read-only
 * view (asStateFlow, whose class is internal), CollectingFlow onStart, SharingModes SharingStarted.
 */
object FlowFactory {
    @JvmStatic
    fun create(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)
}

class ReadOnlyValueFlow(flow: MutableStateFlow<Any?>) : StateFlow<Any?> by flow

class CollectingFlow(action: suspend FlowCollector<Any?>.() -> Unit, upstream: Flow<Any?>) : Flow<Any?> by upstream.onStart(action)

object SharingModes {
    @JvmField
    val EAGERLY: SharingStarted = SharingStarted.Eagerly
}
