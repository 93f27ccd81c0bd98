package app.character

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * The character load's failure (CharacterViewModel's catch step; it stood nowhere, written from its
 * caller): the state keeps what it has, stops loading and shows the error.
 */
class CharacterLoadCallback(
    private val viewModel: CharacterViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        (viewModel.mutableState as kotlinx.coroutines.flow.MutableStateFlow<Any?>).update {
            CharacterState.toViewState(CharacterState.`copy$default`(it as CharacterState, null, null, error, false, null, 19))
        }
    }
}
