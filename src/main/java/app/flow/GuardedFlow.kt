package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/** kotlinx's catch under the name ShowEpisodeLoading builds it by (GuardedFlow(upstream, handler)). */
class GuardedFlow<T>(
    upstream: Flow<T>,
    handler: suspend (FlowCollector<T>, Throwable) -> Unit,
) : Flow<T> by upstream.catch({ handler(this, it) })
