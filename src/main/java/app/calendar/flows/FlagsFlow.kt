package app.calendar.flows

import app.list.event.MainListLoadStateChanged
import app.list.event.UpdateMainListStates
import app.paging.ContentState
import app.paging.ErrorState
import app.paging.LoadingState
import kotlinx.coroutines.flow.FlowCollector

internal class FlagsFlow(private val action: MainListLoadStateChanged) {
    suspend operator fun invoke(
        emit: FlowCollector<UIAction<TitleAction>>,
    ) {
        val refreshState = action.states
        val hasItems = action.itemsCount > 0
        val isSuccess = refreshState.destination is ContentState
        val isLoading = refreshState.destination is LoadingState
        // On error, shown items give isError and an empty list gives isNoDataError. A negative
        // count sets neither.
        val isError = refreshState.destination is ErrorState && hasItems
        val isNoDataError = refreshState.destination is ErrorState && action.itemsCount == 0

        val stateAction = UpdateMainListStates(
            isSuccess = isSuccess,
            isLoading = isLoading,
            isNoDataError = isNoDataError,
            isError = isError
        )
        emit.emit(stateAction)
    }
}
