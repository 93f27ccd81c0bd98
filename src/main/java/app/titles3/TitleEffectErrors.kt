package app.titles3

import kotlinx.coroutines.flow.FlowCollector
import logging.AppLog
import kotlin.coroutines.Continuation

/**
 * The failure handlers of the title page's click effects (ConfiguredFlow's handler: kind 5 the
 * favourite's, 6 the subscribe's): the failure is logged and the page goes on without a result.
 * It stood nowhere; written from TitleActionReducer's calls.
 */
class IndexedFlowCollector(private val kind: Int, continuation: Continuation<*>?) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        AppLog.log(TitleActionReducer::class.java, "TitlePage", "effect $kind failed: $error")
    }
}
