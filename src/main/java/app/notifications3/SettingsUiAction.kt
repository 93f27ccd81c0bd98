package app.notifications3

/** The messages the settings flows emit are the settings actions. */
typealias SettingsUiAction = app.settings.action.SettingsAction
