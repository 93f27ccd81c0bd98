package app.ui

import kotlinx.coroutines.flow.onEach // (app.flow.onEachItem)

// Hands every page emitted by the view model to the current adapter.
internal fun HistoryPageFragment.loadHistoryFlow() =
    viewModel.uiState.onEach { data -> adapter?.submitData(data) }
