/*
 * Replaces any error with a single Content state built from null; the throwable itself is never
 * read.
 */
package app.calendar.flows

import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.domain.models.shikimori.AnimeCalendarItem

internal class ErrorFallbackFlow {
    suspend operator fun invoke(emit: FlowCollector<AnimeCalendarItem.State>, throwable: Throwable) {
        emit.emit(AnimeCalendarItem.State.Content(null))
    }
}
