package app.store.parts

import flow.Combiner
import flow.FlowProducer
import flow.Mapper
import flow.Reducer

/** The four parts of a store (app.store.StatsCollector's setFirst to setFourth), as app.pipeline.ComponentBinder names them. */
typealias StoreSource = FlowProducer
typealias StoreHandler = Reducer<*, *>
typealias StoreReducer = Combiner<*, *>
typealias StoreMapper = Mapper
