package flow

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The state flow app.core.TaggedHolder2 kind 7 keeps its counted value in, under the name it casts it to: kotlinx's
 * MutableStateFlow, which it hands on to. It stood nowhere; written from that cast.
 */
class MutableFlowBase<T>(value: T) : MutableStateFlow<T> by kotlinx.coroutines.flow.MutableStateFlow(value)
