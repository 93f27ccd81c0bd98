package app.tasks

/** The dialog router (provider 38) under the name the navigator's factory method casts it to. */
typealias Flag2 = app.dialogs.DialogRouter
