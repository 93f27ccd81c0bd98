package app.extensions

/** The store binding and insets helpers (state.StateUpdater) under the name ListsManageFragment imports. */
typealias StateUpdater = state.StateUpdater
