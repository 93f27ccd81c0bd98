package app.combine

/**
 * The element type of kotlinx's combine over an array of flows, erased to Any in the compiled array
 * factory (app.state.ProviderLambda kind 7, one empty slot per flow).
 */
typealias CombinedItem = Any
