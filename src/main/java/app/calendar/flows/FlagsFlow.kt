/*
 * Derives the main list's four status flags from the refresh load state and the item count, and
 * emits them as one UpdateMainListStates action.
 */
package app.calendar.flows

import app.list.event.MainListLoadStateChanged
import app.list.event.UpdateMainListStates
// (app.paging ContentState/ErrorState/LoadingState: androidx paging's LoadState kinds)
import androidx.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

internal class FlagsFlow(private val action: MainListLoadStateChanged) {
    suspend operator fun invoke(
        emit: FlowCollector<UIAction<TitleAction>>,
    ) {
        val refreshState = action.states
        val hasItems = action.itemsCount > 0
        val isSuccess = refreshState.refresh is LoadState.NotLoading
        val isLoading = refreshState.refresh is LoadState.Loading
        // An Error refresh splits on the item count: with 5 items isError is true, with 0
        // isNoDataError is true, never both.
        val isError = refreshState.refresh is LoadState.Error && hasItems
        val isNoDataError = refreshState.refresh is LoadState.Error && action.itemsCount == 0

        val stateAction = UpdateMainListStates(isError, isLoading, isNoDataError, isSuccess)
        emit.emit(stateAction)
    }
}
