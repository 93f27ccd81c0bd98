package app.player.events

/**
 * Asks the screen for a haptic feedback of the given kind.
 */
data class HapticFeedbackState(@JvmField val feedbackType: FeedbackType) : PlayerAction
