package listeners

import callbacks.ActionCallback

/**
 * The new-episodes rows' callback (AnimeItemBinder keeps it as its ActionCallback): each row's
 * action (ItemClick, ItemCloseClick) goes on to the screen's store. It stood nowhere; written from
 * its caller.
 */
class AnimeItemListener(private val actions: (Any?) -> Unit) : ActionCallback {
    override fun invoke(action: Any?): Any? {
        actions(action)
        return Unit
    }
}
