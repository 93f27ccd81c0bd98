package app.player.events

/**
 * The finger left the player after a gesture.
 */
class TouchUp : UiEvent
