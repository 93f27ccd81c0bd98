package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion

/**
 * kotlinx's onCompletion operator under the name the decompiled files build it by
 * (RetryFlow(upstream, handler)): once the upstream ends, normally or by a failure (the cause, else
 * null), the handler runs and may emit last values, e.g. the catalogue's random button turned back on
 * after its load (TitleActionProcessor).
 */
class RetryFlow<T>(
    upstream: Flow<T>,
    handler: suspend (FlowCollector<T>, Throwable?) -> Unit,
) : Flow<T> by upstream.onCompletion({ cause -> handler(this, cause) })
