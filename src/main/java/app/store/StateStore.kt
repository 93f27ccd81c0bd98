package app.store

import java.util.concurrent.atomic.AtomicReference

/**
 * A store's current state beside the reducer that folds each result into it (app.paging.
 * MultiBranchFlowCollector's branch 10 emits each new state). It stood nowhere; written from that
 * branch, which nothing in the first commit builds.
 */
class StateStore(val state: AtomicReference<Any?>, val reducer: Reducer) {
    fun interface Reducer {
        fun reduce(value: Any?, state: Any?): Any?
    }
}
