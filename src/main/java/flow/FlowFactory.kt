package flow

import kotlinx.coroutines.flow.MutableStateFlow

/** kotlinx's MutableStateFlow() under the name app.core.TaggedHolder2 kind 7 builds its state by (a MutableFlowBase). */
object FlowFactory {
    @JvmStatic
    fun MutableStateFlow(value: Any?): MutableStateFlow<Any?> = MutableFlowBase(value)
}
