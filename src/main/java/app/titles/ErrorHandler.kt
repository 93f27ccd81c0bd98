package app.titles

import kotlinx.coroutines.flow.FlowCollector
import newepisodes.ContentLoaded
import kotlin.coroutines.Continuation

/**
 * The error step of TitleListLoader's pipeline (the catch of flows.TransformFlow): a failure
 * of the subscriptions' read or of the parsers ends the load with no titles. It stood nowhere;
 * written from its caller ErrorHandler(2, null) (kind, the decompiled null continuation).
 */
class ErrorHandler(
    @Suppress("unused") private val kind: Int,
    @Suppress("unused") continuation: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        collector.emit(ContentLoaded(emptyList<Any?>()))
    }
}
