package mvi

// The settings screen's one-time events under the names SettingsFragment imports: the first commit's
// app.settings.action classes (SettingsEffect is the written base they share).
typealias SettingsOneTimeEvent = app.settings.action.SettingsEffect
typealias Exit = app.settings.action.Exit2
typealias HapticFeedback = app.settings.action.HapticFeedback2
typealias HapticFeedbackType = app.settings.action.FeedbackType
typealias RequestChannelNotificationPermission = app.settings.action.RequestChannelNotificationPermission2
typealias RequestGlobalNotificationPermission = app.settings.action.RequestGlobalNotificationPermission2
typealias RequestPostNotificationPermission = app.settings.action.RequestPostNotificationPermission2
typealias RestartApp = app.settings.action.RestartApp2
typealias ScrollToPosition = app.settings.action.ScrollToPosition2
typealias ShowClearAnimeDownloadsConfirmation = app.settings.action.ShowClearAnimeDownloadsConfirmation2
typealias ShowClearMangaDownloadsConfirmation = app.settings.action.ShowClearMangaDownloadsConfirmation2
