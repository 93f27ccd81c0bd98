/*
 * Wraps one fixed emission as a function of a flow collector.
 */
package app.chapters

import app.download.action.Action
import app.download.action.NetworkContentLoadingAction
import w7.FlowSink
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sends the loading action into the sink.
 */
internal class EmitNothingAction(
    private val collector: FlowSink,
) : suspend (FlowCollector<Action?>) -> Unit {
    /**
     * The flowCollector argument is ignored; the action goes only to the sink given at
     * construction.
     */
    override suspend fun invoke(flowCollector: FlowCollector<Action?>) {
        collector.emit(NetworkContentLoadingAction.INSTANCE)
    }
}
