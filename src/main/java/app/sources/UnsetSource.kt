package app.sources

/**
 * A source whose value is never set: app.state.ProviderLambda kind 10 throws on reading it. It
 * stood nowhere; written from that one reader.
 */
class UnsetSource
