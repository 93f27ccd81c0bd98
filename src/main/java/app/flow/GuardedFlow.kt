package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * kotlinx's catch under the name ShowEpisodeLoading builds it by (GuardedFlow(upstream, handler)):
 * the handler is a compiled suspend lambda (FlowCollector, Throwable) -> Unit, the player's
 * app.handlers.EpisodeLoadHandler (AdLoadSuspendLambda's kind 3).
 */
@Suppress("UNCHECKED_CAST")
class GuardedFlow<T>(
    upstream: Flow<T>,
    handler: Function3<*, *, *, *>,
) : Flow<T> by upstream.catch({ (handler as suspend (FlowCollector<T>, Throwable) -> Unit)(this, it) })
