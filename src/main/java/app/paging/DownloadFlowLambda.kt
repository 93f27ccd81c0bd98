package app.paging

import kotlinx.coroutines.flow.FlowCollector
import logging.AppLog
import kotlin.coroutines.Continuation

/**
 * The failure handler of a store effect (ConfiguredFlow's handler; kind 22 the title page's clear
 * history; TitleSaveAction's streams, as kotlinx's catch of any flow): the failure is logged and the page goes on without a result. It stood nowhere; written
 * from TitleActionReducer's call.
 */
class DownloadFlowLambda(private val kind: Int, continuation: Continuation<*>? = null) : suspend (FlowCollector<Nothing>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Nothing>, error: Throwable) {
        AppLog.log(DownloadFlowLambda::class.java, "Effects", "effect $kind failed: $error")
    }
}
