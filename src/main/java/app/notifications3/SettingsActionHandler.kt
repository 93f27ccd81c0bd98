package app.notifications3

import app.settings.action.NotificationAction
import callbacks.ActionCallback

/**
 * The settings rows' callback (callbacks.ActionCallback, the type the rows keep it as): each click's
 * action goes to the activity's ActionDispatcher.
 */
class SettingsActionHandler(
    private val receiver: ActionDispatcher,
) : ActionCallback {
    /**
     * Lets this handler be passed wherever a plain one-argument callback is expected.
     */
    override fun invoke(action: Any?): Any? {
        dispatch(action as NotificationAction)
        return Unit
    }

    fun dispatch(action: NotificationAction) {
        receiver.dispatch(action)
    }
}
