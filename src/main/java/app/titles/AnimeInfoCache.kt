package app.titles

import kotlinx.coroutines.flow.FlowCollector
import newepisodes.ContentLoading
import w7.FlowSink
import kotlin.coroutines.Continuation

/**
 * TitleListLoader's latest-value step over the subscribed titles (with their cached posters):
 * each new list first tells the screen it is loading, then goes on to the parser step
 * (ParserCall). It stood nowhere; written from its caller (transformLatest with the sink, the
 * screen's dependencies and the decompiled null continuation).
 */
class AnimeInfoCache(
    private val sink: FlowSink,
    @Suppress("unused") private val deps: TitleScreenDeps,
    @Suppress("unused") continuation: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, titles: Any?) {
        sink.emit(ContentLoading.INSTANCE)
        collector.emit(titles)
    }
}
