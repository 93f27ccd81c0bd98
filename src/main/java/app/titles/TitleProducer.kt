package app.titles

import app.pipeline.MediaFactory
import flow.FlowWrapper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import w7.FlowSink
import kotlin.coroutines.Continuation

/**
 * The new-episodes screen's source (app.pipeline.MediaFactory mode 1, over the screen's
 * TitleScreenDeps): what the subscriptions' loader (TitleListLoader) sends into its FlowSink. It
 * stood nowhere; written from MediaFactory's produce and the loader.
 */
class TitleProducer(
    private val factory: MediaFactory,
    // (MediaFactory builds it as its compiled form was built, with no continuation)
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(FlowWrapper(TitleListLoader(factory.source as TitleScreenDeps, null) as suspend FlowSink.() -> Unit))
    }
}
