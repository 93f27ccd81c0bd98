package x7

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart

// kotlinx's onStart operator under its minified name (x7.K_2), which the Java files build with
// (action, upstream): action runs on the collector first, then the upstream's values follow.
class K_2(action: suspend FlowCollector<Any?>.() -> Unit, upstream: Flow<Any?>) : Flow<Any?> by upstream.onStart(action)
