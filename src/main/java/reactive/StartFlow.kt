package reactive

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * kotlinx's onStart operator under the name TitleActionProcessor builds it by (the random title:
 * its button off first), as x7.K_2 is under its minified one.
 */
@Suppress("UNCHECKED_CAST")
class StartFlow(action: Any, upstream: Flow<Any?>) : Flow<Any?> by x7.K_2(action as suspend FlowCollector<Any?>.() -> Unit, upstream)
