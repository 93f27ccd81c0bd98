package app.extensions

/** The fragments' delegates (app.delegates.DisposableFactory) under the name the profile tab (app.blast.BlastFragment) imports. */
typealias DisposableFactory = app.delegates.DisposableFactory
