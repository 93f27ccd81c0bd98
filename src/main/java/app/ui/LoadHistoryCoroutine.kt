package app.ui

import app.flow.onEachItem

// Hands every page emitted by the view model to the current adapter.
internal fun HistoryPageFragment.loadHistoryFlow() =
    onEachItem({ data -> adapter?.submitData(data) }, viewModel.uiState)
