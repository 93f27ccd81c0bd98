package uievents

/**
 * What the video settings pages' rows report when tapped (app.ui.listitems: the speed row, a speed
 * choice, the action button). These stood nowhere; written from the rows' click listeners.
 */
sealed interface VideoSettingsUiEvent
