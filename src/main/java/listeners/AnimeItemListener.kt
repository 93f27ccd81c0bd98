package listeners

import callbacks.ActionCallback

/**
 * The new-episodes rows' callback (AnimeItemBinder keeps it as its ActionCallback): each row's
 * action (ItemClick, ItemCloseClick) goes on to the screen's store through its action provider. It stood nowhere; written from
 * its caller.
 */
class AnimeItemListener(private val actions: (Any?) -> Unit) : ActionCallback {
    /** Over the screen's action provider (ComponentProvider's new-episodes binding): each action goes into it. */
    constructor(actionProvider: app.titles.TitleDependencies) : this({ actionProvider.repository.tryEmit(it) })

    override fun invoke(action: Any?): Any? {
        actions(action)
        return Unit
    }
}
