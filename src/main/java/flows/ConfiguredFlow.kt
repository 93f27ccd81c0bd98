package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * kotlinx's catch operator under the name the decompiled files build it by
 * (ConfiguredFlow(upstream, handler)): the upstream's values pass on; a failure goes to the handler,
 * which may emit in its place (FlowErrorHandler logs it, EmitSignalLambda emits a fixed value).
 */
class ConfiguredFlow<T>(
    upstream: Flow<T>,
    handler: suspend (FlowCollector<T>, Throwable) -> Unit,
) : Flow<T> by upstream.catch({ error -> handler(this, error) })
