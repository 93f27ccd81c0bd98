package app.navigation

/** The download choices dialog's factory (app.fragments.factories.IntArgFragmentFactory) under the name the episode list imports. */
internal typealias DownloadSelectionDialogFactory = app.fragments.factories.IntArgFragmentFactory
