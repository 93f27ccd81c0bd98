package videosettings

/**
 * The video settings sheet's state as its renderer (app.network.ActionHandler's default mode)
 * names it: the sheet's model, app.player.settings.model.VideoSettingsState.
 */
typealias VideoSettingsState = app.player.settings.model.VideoSettingsState
