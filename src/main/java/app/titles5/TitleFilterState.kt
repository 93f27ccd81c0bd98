package app.titles5

import app.content.ContentSuccess
import app.filters.EventFilter
import app.paging.FilterUpdate
import app.state.updateState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import ru.bramemex.aniblast.domain.models.AppliedFilter
import ru.bramemex.aniblast.domain.models.Filter
import ru.bramemex.aniblast.domain.models.TitleFilter
import ru.bramemex.aniblast.domain.models.TitleType

internal abstract class TitleFilterState(
        titleType: TitleType,
        repositories: EventFilter,
) {
    val titleType: TitleType = titleType
    val repositories: EventFilter = repositories

    init {
        // Created but never read.
        MutableStateFlow("")
    }

    /**
     * Runs during construction, so titleType and repositories must stay declared above this line
     * or loadFilters would see them uninitialised.
     */
    val filterChips: MutableStateFlow<List<Filter>> = MutableStateFlow(loadFilters().toList())
    val filterChipsFlow: StateFlow<List<Filter>> = filterChips.asStateFlow()

    val selectedChips: MutableStateFlow<FiltersState> = MutableStateFlow(FiltersState(emptyList()))

    val selectedChipsFlow: StateFlow<FiltersState> = selectedChips.asStateFlow()

    val selectedTitles = mutableListOf<TitleFilter>()

    var filters: List<Filter> = emptyList()

    var appliedYearRange: AppliedFilter.YearRange? = null

    var availableYearRange: Filter.YearRange? = null

    val appliedCount: MutableStateFlow<Int> = MutableStateFlow(0)
    val appliedCountFlow: StateFlow<Int> = appliedCount.asStateFlow()

    fun publishSelection() {
        // The year range, if any, comes before the chips.
        val appliedList = (listOfNotNull(appliedYearRange) +
                selectedTitles.map { filter -> AppliedFilter.Chip(filter.queryTitle, filter.queryValue) })

        updateState(selectedChips, FilterUpdate(appliedList))
    }

    fun loadFilters(): List<Filter> = when (titleType) {
        TitleType.ANIME -> repositories.animeFilterSource.buildFilters(repositories.infoCache.animeData())
        TitleType.MANGA -> repositories.mangaFilterSource.buildFilters(repositories.infoCache.mangaData())
    }

    fun filterFlow() = flow(FilterYearRangeLoader(this))

    /**
     * With no cached filters the list is loaded through filterFlow; otherwise the cached filters
     * are rebuilt from the current selection.
     */
    fun buildFilters() = if (filters.isEmpty()) {
        filterFlow()
    } else {
        val items = filters.map { filter ->
            when (filter) {
                is Filter.Chips -> filter.copy(values = filter.values.map { filterChip ->
                    filterChip.selected = selectedTitles.any { it == filterChip }
                    filterChip
                })

                is Filter.YearRange -> {
                    val hasAppliedRange = appliedYearRange != null

                    filter.copy(
                            minYear = if (hasAppliedRange) appliedYearRange!!.from else filter.minYear,
                            maxYear = if (hasAppliedRange) appliedYearRange!!.to else filter.maxYear,
                    )
                }
            }
        }
        flowOf(ContentSuccess(items))
    }

    fun toggleChip(filter: TitleFilter) {
        val isSelected = selectedTitles.contains(filter)
        // Keeps the chip's own flag matching its membership in selectedTitles.
        filter.selected = !isSelected
        if (isSelected) selectedTitles.remove(filter) else selectedTitles.add(filter)

        updateAppliedCount()
    }

    fun setYearRange(minYear: Int, maxYear: Int) {
        appliedYearRange = when {
            // A range equal to the whole available range is stored as null and is not counted.
            // With 1990–2024 available, (1990, 2024) clears it and (2000, 2024) applies.
            availableYearRange != null && minYear == availableYearRange!!.minYear && maxYear == availableYearRange!!.maxYear -> null
            else -> AppliedFilter.YearRange(minYear, maxYear)
        }
        updateAppliedCount()
    }

    fun updateAppliedCount() {
        // Each selected chip counts once and an applied year range adds one, so 3 chips plus a
        // range gives 4.
        appliedCount.value = selectedTitles.size + (if (appliedYearRange != null) 1 else 0)
    }
}
