package app.pipeline

import flow.Combiner

/**
 * The stores' default reducer (ComponentBinder's third part for the kinds whose screens fold no
 * result into their state: 0, 2, 5, 6, 8, 10, 11, 12, 13, 14, 17, 18, 19 and the rest): each
 * result leaves the state as it is; results reach the screen through the mapper's events. The
 * screen factories build it with the screen's item factories or action sink, which it only holds.
 * It stood nowhere; written from its callers (ScreenViewModelFactory, DownloadSelectionFactory,
 * AlraTiaViewModelFactory).
 */
open class DownloadOnceContinuation(@Suppress("unused") private val holder: Any?) : Combiner<Any?, Any?> {
    override fun combine(first: Any?, second: Any?): Any? = second
}
