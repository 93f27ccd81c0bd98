package app.paging

import kotlinx.coroutines.flow.FlowCollector
import logging.AppLog
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException

/**
 * The completion handler of a store's source (flows.RetryFlow's handler) as MediaFactory builds it:
 * kind 3, the new-episodes screen's, logs a failure of the source before it reaches the store. It
 * stood nowhere; written from MediaFactory's produce.
 */
class MergeLambda(
    @Suppress("UNUSED_PARAMETER") owner: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
        if (kind == 3 && cause != null && cause !is CancellationException) {
            AppLog.error(cause, "new episodes' source failed")
        }
    }
}
