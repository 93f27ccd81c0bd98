package videosettings

/**
 * The video settings dialog's actions to its view model (ui.VideoSettingsFragment,
 * VideoSettingsActionAdapter): the sheet's model, app.player.settings.model.VideoSettingsAction.
 */
typealias VideoSettingsAction = app.player.settings.model.VideoSettingsAction

/**
 * What the dialog sends on a back press (the base's setupViews): the model's NavigationRequested,
 * which the reducer turns into a step back to the root page or, on the root, the close.
 */
typealias LoadVideoSettings = app.player.settings.model.NavigationRequested
