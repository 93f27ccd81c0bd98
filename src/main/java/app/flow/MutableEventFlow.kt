package app.flow

/**
 * An action provider's event stream (flows.MutableEventFlow) under the name the title page's actions
 * (app.titles3.TitleActionDispatcher) type it by, built by app.events.EventFlows.createEventFlow; send
 * hands an action on.
 */
open class MutableEventFlow : flows.MutableEventFlow() {
    fun send(event: Any?) = dispatch(event)
}
