package app.player.events

/**
 * A dialog over the player (video settings) was closed.
 */
object DialogDismiss : UiEvent
