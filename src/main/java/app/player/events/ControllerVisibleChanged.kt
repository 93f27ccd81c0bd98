package app.player.events

/**
 * The player view showed or hid its controls.
 */
data class ControllerVisibleChanged(@JvmField val isVisible: Boolean) : UiEvent
