package app.handlers

import app.ui.action.TitlePageState
import app.ui.action.UiEvent
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLog
import kotlin.coroutines.Continuation

/**
 * The end of the title page's subscribe effect (RetryFlow's handler): a failure is logged with the
 * click and the page it came from. It stood nowhere; written from TitleActionReducer's call.
 */
class ActionStateHandler(continuation: Continuation<*>?, private val action: UiEvent, private val state: TitlePageState) :
    suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
        if (cause != null) AppLog.log(ActionStateHandler::class.java, "TitlePage", "$action on ${state.url} failed: $cause")
    }
}
