package app.notifications3

import app.settings.action.NotificationAction

class SettingsActionHandler(
    private val receiver: ActionDispatcher,
) : (NotificationAction) -> Unit {
    /**
     * Lets this handler be passed wherever a plain (NotificationAction) -> Unit callback is expected.
     */
    override fun invoke(action: NotificationAction) {
        dispatch(action)
    }

    fun dispatch(action: NotificationAction) {
        receiver.dispatch(action)
    }
}
