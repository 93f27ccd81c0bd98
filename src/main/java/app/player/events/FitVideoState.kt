package app.player.events

/**
 * The player view's resize mode: 0 fit, 4 zoom.
 */
data class FitVideoState(@JvmField val fitMode: Int) : PlayerAction
