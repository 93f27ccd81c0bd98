package repositories

import app.filters.FavoriteFilters
import app.media.WatchStatusFilter
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem

/**
 * The favourite filters' narrowing, which the filter sheet's blocks (app.flow.collectors) store after
 * each choice: of the chosen years, those that a favourite of the chosen watch status has; of the
 * chosen genres, those that such a favourite of the kept years has (the chips the sheet offers,
 * FilterStateBuilder). It stood nowhere; written from those callers.
 */
open class TitleRepository {
    fun applyFilters(titles: List<*>, watchedAnime: List<*>, filters: FavoriteFilters): FavoriteFilters {
        @Suppress("UNCHECKED_CAST")
        val byStatus = WatchStatusFilter.filterByStatus(titles, watchedAnime, filters.watchStatus) as List<SimpleTitleInfoItem>
        val years = filters.selectedYears.filterTo(LinkedHashSet()) { year -> byStatus.any { it.year == year } }
        val byYears = if (years.isEmpty()) byStatus else byStatus.filter { it.year in years }
        val genres = filters.selectedGenres.filterTo(LinkedHashSet()) { genre -> byYears.any { it.genres.orEmpty().contains(genre) } }
        return FavoriteFilters(filters.watchStatus, years, genres)
    }
}
