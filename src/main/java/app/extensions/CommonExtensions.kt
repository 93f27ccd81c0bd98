package app.extensions

/** Builds the profile's action stream (app.pipeline.ActionDispatcher's MutableEventFlow), as app.events.EventFlows. */
object CommonExtensions {
    @JvmStatic
    fun createEventFlow(): app.flow.MutableEventFlow = app.flow.MutableEventFlow()
}
