/*
 * Emits the single LoadingState instance once and nothing else.
 */
package app.calendar.flows

import app.list.event.LoadingState
import kotlinx.coroutines.flow.FlowCollector

internal class SingletonFlow {
    suspend operator fun invoke(
        emit: FlowCollector<UIAction<TitleAction>>,
    ) {
        emit.emit(LoadingState.INSTANCE)
    }
}
