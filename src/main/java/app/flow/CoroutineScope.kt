package app.flow

/**
 * An action provider's event stream (app.flow.MutableEventFlow) under the name the lists manage screen's
 * actions (app.titles.ui.ActionsHolder) and the review sheet (app.imageviewer.ReviewContent) type their
 * scope by, built by app.dispatch.Dispatchers.createScope and app.support.Dispatchers.createScope; send
 * hands a row's action on (app.titles.ui.TitleEventDispatcher).
 */
class CoroutineScope : MutableEventFlow()
