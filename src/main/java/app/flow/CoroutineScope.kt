package app.flow

/**
 * An action provider's event stream (flows.MutableEventFlow) under the name the lists manage screen's
 * actions (app.titles.ui.ActionsHolder) type their scope by, built by app.dispatch.Dispatchers.createScope;
 * send hands a row's action on (app.titles.ui.TitleEventDispatcher).
 */
class CoroutineScope : flows.MutableEventFlow() {
    fun send(event: Any?) = dispatch(event)
}
