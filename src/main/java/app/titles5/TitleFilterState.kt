package app.titles5

import app.content.ContentState
import app.content.ContentSuccess
import app.filters.EventFilter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.Flow
import ru.bramemex.aniblast.domain.models.AppliedFilter
import ru.bramemex.aniblast.domain.models.Filter
import ru.bramemex.aniblast.domain.models.Sort
import ru.bramemex.aniblast.domain.models.TitleFilter
import ru.bramemex.aniblast.domain.models.TitleType

abstract class TitleFilterState(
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
    // The site's sorts (its parser's listCategories/listGenres), which the sheet's sort chips offer.
    @JvmField val filterChips: MutableStateFlow<List<Sort>> = MutableStateFlow(loadFilters().toList())
    val filterChipsFlow: StateFlow<List<Sort>> = filterChips.asStateFlow()

    /**
     * The chosen sort (FilterCollector's sortState.current, ActionHandler mode 2's updateSort; the
     * catalogue lists by it), the site's first at the start. It stood nowhere; written from its callers.
     */
    @JvmField val sortState = SortState(filterChips.value.firstOrNull())

    fun sortOptions(): List<Sort> = filterChips.value

    fun updateSort(sort: Sort) {
        sortState.current.value = sort
    }

    val selectedChips: MutableStateFlow<FiltersState> = MutableStateFlow(FiltersState(emptyList<Any>()))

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

        selectedChips.update { FiltersState(appliedList) }
    }

    /**
     * The sheet closed without apply (FilterViewModel.refresh): the chips and years chosen in it give
     * way to the applied ones, which buildFilters and the count show again. It stood nowhere; written
     * from its caller.
     */
    fun restoreSelection() {
        val applied = selectedChips.value.applied
        selectedTitles.clear()
        filters.filterIsInstance<Filter.Chips>().flatMap { it.values }
                .filterTo(selectedTitles) { AppliedFilter.Chip(it.queryTitle, it.queryValue) in applied }
        appliedYearRange = applied.filterIsInstance<AppliedFilter.YearRange>().firstOrNull()
        updateAppliedCount()
    }

    @Suppress("UNCHECKED_CAST")
    fun loadFilters(): List<Sort> = when (titleType) {
        TitleType.ANIME -> repositories.animeFilterSource.listCategories(repositories.infoCache.animeSite)
        TitleType.MANGA -> repositories.mangaFilterSource.listGenres(repositories.infoCache.mangaSite)
    } as List<Sort>

    fun filterFlow(): Flow<ContentState<List<Filter>>> = flow { FilterYearRangeLoader(this@TitleFilterState).load(this) }

    /**
     * With no cached filters the list is loaded through filterFlow; otherwise the cached filters
     * are rebuilt from the current selection.
     */
    fun buildFilters(): Flow<ContentState<List<Filter>>> = if (filters.isEmpty()) {
        filterFlow()
    } else {
        val items = filters.map { filter ->
            when (filter) {
                is Filter.Chips -> filter.copy(values = filter.values.map { filterChip ->
                    filterChip.isSelected = selectedTitles.any { it == filterChip }
                    filterChip
                })

                is Filter.YearRange -> {
                    val hasAppliedRange = appliedYearRange != null

                    filter.copy(
                            // (the selection, not the bounds: the mapper starts it at the bounds)
                            selectedFrom = if (hasAppliedRange) appliedYearRange!!.from else filter.minYear,
                            selectedTo = if (hasAppliedRange) appliedYearRange!!.to else filter.maxYear,
                    )
                }
            }
        }
        flowOf(ContentSuccess(items))
    }

    fun toggleChip(filter: TitleFilter) {
        val isSelected = selectedTitles.contains(filter)
        // Keeps the chip's own flag matching its membership in selectedTitles.
        filter.isSelected = !isSelected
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

/** The use cases' chosen sort (TitleFilterState.sortState). */
class SortState(initial: Sort?) {
    @JvmField val current: MutableStateFlow<Sort?> = MutableStateFlow(initial)
}
