/*
 * Collects each list of chronology entries, enriches it through the repository use case for the
 * title's type, and re-emits the result downstream as ChronologyLoaded.
 */
package app.titles3

import app.ui.action.ChronologyLoaded
import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.domain.models.TitleChronology
import ru.bramemex.aniblast.domain.models.TitleType

class TitleTypeCollector(
    private val downstream: FlowCollector<ChronologyLoaded>,
    private val titleType: TitleType,
    private val repository: TitleStateFactory,
    private val query: String,
    private val year: Long?,
) : FlowCollector<List<TitleChronology>> {
    override suspend fun emit(value: List<TitleChronology>) {
        // Each list waits for its use-case call to finish before the next emit, so downstream
        // receives results in input order.
        val items = when (titleType) {
            TitleType.ANIME -> repository.detailsUseCase.resolveStreams(value, query, year)
            TitleType.MANGA -> repository.libraryUseCase.fillPageCounts(value, query, year)
        }
        downstream.emit(ChronologyLoaded(items))
    }
}
