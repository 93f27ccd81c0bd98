package app.handlers

/**
 * A value computed when it is first asked for, as app.state.ProviderLambda kind 5 computes it. It
 * stood nowhere; written from that one reader.
 */
fun interface DeferredValue {
    fun compute(): Any?
}
