package app.mvi

/** The store binding helpers (state.StateUpdater) under the name the episode list imports. */
typealias StateUpdater = state.StateUpdater
