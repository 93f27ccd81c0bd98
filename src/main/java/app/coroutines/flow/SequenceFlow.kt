package app.coroutines.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** kotlinx's flowOf(vararg) under the name PlayerActionHandler builds it by (new SequenceFlow(actions)). */
class SequenceFlow(values: Array<out Any?>) : Flow<Any?> by flowOf(*values)
