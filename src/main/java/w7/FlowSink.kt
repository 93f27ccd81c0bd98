package w7

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * The scope a store's flow block runs in: observers are launched in it, and what it emits is
 * handed on as the flow's next value (a channelFlow's producer scope).
 */
interface FlowSink : CoroutineScope, FlowCollector<Any?>
