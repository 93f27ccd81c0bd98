package app.common

/**
 * The handler that the dash SwitchingProvider's create hands to each of the catalogue feed's title
 * searches (app.library.EventFilter, its RemoteSource): it does nothing, and nothing of it is called.
 * It stood nowhere; written from that caller.
 */
class NoOpHandler
