package scopes

/** Builds the favourites' action stream (app.title.flow.AppComponents' scope). */
object Dispatchers {
    @JvmStatic
    fun createScope(): streams.CoroutineScope = streams.CoroutineScope()
}
