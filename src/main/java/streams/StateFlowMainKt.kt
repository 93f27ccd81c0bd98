package streams

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** The read-only view of an action provider's stream (app.title.flow.AppComponents' store). */
class StateFlowMainKt(flow: MutableSharedFlow<Any?>) : SharedFlow<Any?> by flow
