package videosettings

/**
 * The video settings dialog's actions to its view model (ui.VideoSettingsFragment,
 * VideoSettingsActionAdapter). Stood nowhere; written from its callers.
 */
interface VideoSettingsAction

/** The dialog opened: its settings are to be loaded. */
object LoadVideoSettings : VideoSettingsAction
