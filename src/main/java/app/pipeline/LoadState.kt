package app.pipeline

/**
 * The profile's action provider (ActionDispatcher, ActivityComponent's blastActionProvider) under the
 * name ActionAcceptor's function reference gives it; its accept is dispatch.
 */
typealias LoadState = ActionDispatcher
