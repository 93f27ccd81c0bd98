package app.handlers

/**
 * A pending action with its flag (app.flags.Flag), which app.state.ProviderLambda kind 9 runs while
 * the flag is not disposed. It stood nowhere; written from that one reader, with the members it reads.
 */
class Handler(val flag: Any?, val action: Any?)
