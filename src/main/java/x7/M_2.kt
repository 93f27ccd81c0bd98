package x7

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

// kotlinx's catch operator under its minified name (x7.M_2), which the Java files build with
// (upstream, action): the upstream flow, with action run on the collector when it fails.
class M_2(upstream: Flow<Any?>, action: suspend FlowCollector<Any?>.(Throwable) -> Unit) : Flow<Any?> by upstream.catch(action)
