package app.events

/** Builds the title page's action stream (app.titles3.TitleActionDispatcher's MutableEventFlow). */
object EventFlows {
    @JvmStatic
    fun createEventFlow(): app.flow.MutableEventFlow = app.flow.MutableEventFlow()
}
