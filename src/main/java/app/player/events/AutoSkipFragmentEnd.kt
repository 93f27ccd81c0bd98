package app.player.events

/**
 * The skip timer ran out while a skip range was offered.
 */
object AutoSkipFragmentEnd : UiEvent
