/*
 * Clears the shared filter state's selections and applied count, then loads the filters for its
 * title type. On success it stores them and their year range before emitting success. On failure
 * it emits an empty state carrying the exception and leaves the stored filters as they were.
 */
package app.titles5

import app.content.ContentEmpty
import app.content.ContentState
import app.content.ContentSuccess
import ru.bramemex.aniblast.domain.models.Filter

class FilterYearRangeLoader(
    private val viewModel: TitleFilterState
) {
    suspend fun load(flow: kotlinx.coroutines.flow.FlowCollector<ContentState<List<Filter>>>) {
        viewModel.selectedTitles.clear()
        viewModel.appliedYearRange = null
        viewModel.updateAppliedCount()
        viewModel.selectedChips.value = FiltersState(emptyList<Any>())

        runCatching { viewModel.repositories.getFilters(viewModel.titleType) }
            .onSuccess { filters ->
                viewModel.filters = filters
                // Only the first YearRange is kept; this is null when the list has none.
                viewModel.availableYearRange = filters.filterIsInstance<Filter.YearRange>().firstOrNull()
                flow.emit(ContentSuccess(filters))
            }
            .onFailure { e ->
                flow.emit(ContentEmpty(e))
            }
    }
}
