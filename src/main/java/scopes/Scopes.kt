package scopes

/** Builds the new-episodes screen's action stream (app.titles.TitleDependencies' repository). */
object Scopes {
    @JvmStatic
    fun create(): flows.CoroutineScope = flows.CoroutineScope()
}
