package app.flags

/**
 * A pending action's state (app.handlers.Handler): disposed once cancelled, active while it waits.
 * It stood nowhere; written from its one reader, app.state.ProviderLambda kind 9.
 */
class Flag {
    var disposed = false
    var active = false
}
