package app.player.events

/**
 * Asks the screen to enter picture in picture.
 */
object EnterPictureInPictureState : PlayerAction
