package app.player.events

/**
 * The next-episode button in the controls.
 */
class SkipOpeningClick private constructor() : UiEvent {
    companion object {
        @JvmField
        val instance = SkipOpeningClick()
    }
}
