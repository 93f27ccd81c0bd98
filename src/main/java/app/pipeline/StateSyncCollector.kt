package app.pipeline

import app.blast2.InitEvent
import app.config.RequestConfig
import app.state.IndexedFlow
import app.titles5.ProfileStatsLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.Continuation

/**
 * Emits an InitEvent built from state.enabled, then forwards every item of the loader flow.
 */
class StateSyncCollector(
    private val state: MediaFactory,
    // (MediaFactory builds it as its compiled form was built, with no continuation)
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {

    /**
     *  Emits the initial event first, then everything the loader
     *  produces on the IO dispatcher
     */

    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        with(collector) {
            // Emitted before the loader is built, so collectors always receive this event first.
            emit( InitEvent( state.enabled ) )

            // Throws ClassCastException if state.source is not a RequestConfig. In that case
            // nothing after the initial event is emitted.
            val source = state.source
                    as RequestConfig

            val profileStatsLoader = ProfileStatsLoader( source )
            // flowOn moves only the loader's upstream work to IO. emitAll still emits in the
            // caller's context.
            val profileStats = flow( profileStatsLoader::load )
                .flowOn( Dispatchers.IO )

            val provider = IndexedFlow( profileStats, 7 )

            // слушаем поток
            emitAll( provider )
        }
    }
}
