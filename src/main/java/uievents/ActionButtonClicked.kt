package uievents

/** The page's action button was tapped (ActionButtonItem's click). */
object ActionButtonClicked : VideoSettingsUiEvent
