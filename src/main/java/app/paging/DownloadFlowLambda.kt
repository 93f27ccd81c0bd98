package app.paging

import androidx.paging.Pager
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import logging.AppLog
import kotlin.coroutines.Continuation

/**
 * The failure handler of a store effect (ConfiguredFlow's handler; kind 22 the title page's clear
 * history; TitleSaveAction's streams, as kotlinx's catch of any flow): the failure is logged and the page goes on without a result. It stood nowhere; written
 * from TitleActionReducer's call. Kind 12 is the catalogue's transformLatest block (TitleViewModel): the latest Pager's own flow of pages.
 */
class DownloadFlowLambda(private val kind: Int, continuation: Continuation<*>? = null) : suspend (FlowCollector<*>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, value: Any?) {
        if (kind == 12) {
            (collector as FlowCollector<Any?>).emitAll((value as Pager<*, *>).flow)
            return
        }
        AppLog.log(DownloadFlowLambda::class.java, "Effects", "effect $kind failed: $value")
    }
}
