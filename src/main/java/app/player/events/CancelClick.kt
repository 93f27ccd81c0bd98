package app.player.events

/**
 * The episode sheet's cancel button.
 */
class CancelClick private constructor() : UiEvent {
    companion object {
        @JvmField
        val instance = CancelClick()
    }
}
