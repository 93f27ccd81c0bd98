package app.player.events

/**
 * Asks the screen to release the player and close.
 */
object ExitState : PlayerAction
