package flows

/**
 * kotlinx's MutableSharedFlow as a class, under the name actions.ActionContainer types its actions by
 * (built by support.Factories.newSharedFlow).
 */
class MutableSharedFlow(flow: kotlinx.coroutines.flow.MutableSharedFlow<Any?>) : kotlinx.coroutines.flow.MutableSharedFlow<Any?> by flow
