package app.player.events

/**
 * The back button or back gesture; forceClose leaves the player even while the episode list is open.
 */
data class BackClick(@JvmField val forceClose: Boolean) : UiEvent
