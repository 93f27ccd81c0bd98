package app.notifications3

import app.settings.action.SettingsAction

class SettingsActionHandler(
    private val receiver: ActionDispatcher,
) : (SettingsAction) -> Unit {
    /**
     * Lets this handler be passed wherever a plain (SettingsAction) -> Unit callback is expected.
     */
    override fun invoke(action: SettingsAction) {
        dispatch(action)
    }

    fun dispatch(action: SettingsAction) {
        receiver.accept(action)
    }
}
