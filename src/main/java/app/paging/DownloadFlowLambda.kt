package app.paging

import kotlinx.coroutines.flow.FlowCollector
import logging.AppLog
import kotlin.coroutines.Continuation

/**
 * The failure handler of a store effect (ConfiguredFlow's handler; kind 22 the title page's clear
 * history): the failure is logged and the page goes on without a result. It stood nowhere; written
 * from TitleActionReducer's call.
 */
class DownloadFlowLambda(private val kind: Int, continuation: Continuation<*>?) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        AppLog.log(DownloadFlowLambda::class.java, "Effects", "effect $kind failed: $error")
    }
}
