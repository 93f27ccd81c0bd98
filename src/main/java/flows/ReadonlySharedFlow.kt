package flows

import kotlinx.coroutines.flow.SharedFlow

/**
 * The read-only view of a shared flow (kotlinx's asSharedFlow, as flows.StateFlow2) under the name
 * actions.ActionContainer builds its actions by.
 */
class ReadonlySharedFlow(flow: kotlinx.coroutines.flow.MutableSharedFlow<Any?>) : SharedFlow<Any?> by flow
