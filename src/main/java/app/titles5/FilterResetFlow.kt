package app.titles5

import app.content.ContentState
import app.content.ContentSuccess
import ru.bramemex.aniblast.domain.models.Filter

class FilterResetFlow(
    private val viewModel: TitleFilterState
) {
    suspend fun reset(flow: kotlinx.coroutines.flow.FlowCollector<ContentState<List<Filter>>>) {
        viewModel.selectedTitles.clear()
        viewModel.appliedYearRange = null
        viewModel.filters.forEach { filter ->
            if (filter is Filter.Chips) {
                // Chips are deselected in place on the stored filter objects, so
                // updateAppliedCount below sees no selection.
                filter.values.forEach { it.isSelected = false }
            }
        }
        viewModel.updateAppliedCount()

        // Chips pass through as the same mutated objects. Year ranges are emitted as copies with
        // their whole range selected.
        val updatedFilters = viewModel.filters.map { filter ->
            when (filter) {
                is Filter.Chips -> filter
                // (the selection back to the bounds)
                is Filter.YearRange -> filter.copy(selectedFrom = filter.minYear, selectedTo = filter.maxYear)
             }
         }
        flow.emit(
            ContentSuccess(updatedFilters)
        )
    }
}
