package app.dispatch

/** Builds the lists manage screen's action stream (app.titles.ui.ActionsHolder's scope). */
object Dispatchers {
    @JvmStatic
    fun createScope(): app.flow.CoroutineScope = app.flow.CoroutineScope()
}
