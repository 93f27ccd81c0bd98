package videosettings

/**
 * The video settings dialog's actions to its view model (ui.VideoSettingsFragment,
 * VideoSettingsActionAdapter): the sheet's model, app.player.settings.model.VideoSettingsAction.
 */
typealias VideoSettingsAction = app.player.settings.model.VideoSettingsAction

/** The dialog opened: its settings are to be loaded. */
object LoadVideoSettings : VideoSettingsAction
