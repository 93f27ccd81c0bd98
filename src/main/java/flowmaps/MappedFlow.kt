package flowmaps

import app.titleinfo.RoutingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

/**
 * The reader's state (ReaderViewModel's steps) through app.titleinfo.RoutingCollector's mode
 * kind - 1, as app.player.sources.StepCollector's steps go: kind 5 the next-chapter prefetch key
 * (PrefetchFingerprint), kind 6 the chapter ads key (AdsFingerprint); a key equal to the last one
 * dropped.
 */
class MappedFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow { upstream.collect(RoutingCollector(this, kind - 1)) }.distinctUntilChanged().collect(collector)
    }
}
