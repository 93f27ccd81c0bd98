package app.store

import flow.Combiner
import flow.FlowProducer
import flow.Mapper
import flow.Reducer

/**
 * The four parts of a store, set by the store's setup (app.pipeline.ComponentBinder): the source
 * of results from the start, the handler turning an action into a flow of results, the reducer
 * folding each result into the state, and the mapper giving the one-time event of a result. A part
 * left unset does nothing.
 */
class StatsCollector {
    var source: FlowProducer? = null
        private set
    var handler: Reducer<Any?, Any?>? = null
        private set
    var reducer: Combiner<Any?, Any?>? = null
        private set
    var mapper: Mapper? = null
        private set

    fun setFirst(source: FlowProducer) {
        this.source = source
    }

    @Suppress("UNCHECKED_CAST")
    fun setSecond(handler: Reducer<*, *>) {
        this.handler = handler as Reducer<Any?, Any?>
    }

    @Suppress("UNCHECKED_CAST")
    fun setThird(reducer: Combiner<*, *>) {
        this.reducer = reducer as Combiner<Any?, Any?>
    }

    fun setFourth(mapper: Mapper) {
        this.mapper = mapper
    }
}
