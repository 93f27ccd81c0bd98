package app.support

/** Builds the review sheet's event stream (app.imageviewer.ReviewContent's scope: the opened images). */
object Dispatchers {
    @JvmStatic
    fun createScope(): app.flow.CoroutineScope = app.flow.CoroutineScope()
}
