package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * kotlinx's catch operator under the name the decompiled files build it by
 * (TransformFlow(handler, upstream)): the upstream's values pass on; a failure goes to the handler.
 */
class TransformFlow(
    handler: suspend (FlowCollector<Any?>, Throwable) -> Unit,
    upstream: Flow<Any?>,
) : Flow<Any?> by upstream.catch({ error -> handler(this, error) })
