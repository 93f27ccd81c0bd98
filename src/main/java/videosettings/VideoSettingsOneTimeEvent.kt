package videosettings

import app.player.events.FeedbackType

/**
 * The video settings dialog's one-time events from its view model, as ui.VideoSettingsFragment
 * handles them. Stood nowhere; written from the fragment.
 */
sealed interface VideoSettingsOneTimeEvent

/** The dialog closes. */
object CloseDialog : VideoSettingsOneTimeEvent

/** The list's rows changed in place and are to be redrawn. */
object UpdateList : VideoSettingsOneTimeEvent

/** A haptic confirmation of the given type. */
data class ShowFeedback(val type: FeedbackType) : VideoSettingsOneTimeEvent
