package app.player.events

/**
 * Closes the offer to skip the current opening or ending.
 */
class CancelSkipClick private constructor() : UiEvent {
    companion object {
        @JvmField
        val instance = CancelSkipClick()
    }
}
