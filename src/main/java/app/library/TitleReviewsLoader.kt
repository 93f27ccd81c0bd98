/*
 * Fetches the reviews for titleSlug from the Shikimori parser, maps each with toTitleReview and
 * emits the whole list once to the given collector.
 */
package app.library

import app.mapper.MappersKt.toTitleReview
import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.domain.models.shikimori.TitleReview

class TitleReviewsLoader(private val repository: TitleRepository, private val titleSlug: String) {
    suspend operator fun invoke(collector: FlowCollector<List<TitleReview>?>) {
        collector.emit(
            repository.shikimoriParser.getReviews(titleSlug).map { toTitleReview(it) }
        )
    }
}
