package app.mapping

import app.ui.action.AdError
import app.ui.action.AdLoaded
import app.ui.action.AdLoading
import app.ui.action.CharactersLoaded
import app.ui.action.CoubsLoaded
import app.ui.action.LastChapterUrlViewedLoaded
import app.ui.action.ReviewsLoaded
import app.ui.action.SubscribeUpdated
import app.ui.action.UpdateFavoriteState
import app.ui.action.UpdateListsState
import app.ui.action.VideosLoaded
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.advertising.models.MonetizationState
import ru.bramemex.aniblast.domain.models.shikimori.CoubResponse
import ru.bramemex.aniblast.domain.models.shikimori.TitleReview

/**
 * The title page's values as its events (TitleSaveAction's steps), on kotlinx's collect: kind k is
 * the decompiled hub app.calendar.flows.IndexedFlowCollector's selector k, FlowMapper case k - 1,
 * which stay out (their other cases name the home screen's types, which stand nowhere). Kind 13 the
 * ad slot's state, 15 the
 * last read chapter's url, 16 characters, 17 and 24 a list passed on only when not empty, 18 coubs,
 * 19 the favourite flag, 20 the lists that hold the title, 21 the subscription, 23 reviews, 25 videos.
 */
@Suppress("UNCHECKED_CAST")
class MappedFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            when (kind) {
                13 -> collector.emit(when (val state = value as MonetizationState) {
                    is MonetizationState.Loading -> AdLoading.INSTANCE
                    is MonetizationState.Error -> AdError.instance
                    is MonetizationState.Content -> AdLoaded(state.data)
                })
                // The flag is true for any non-null url, even an empty one.
                15 -> collector.emit(LastChapterUrlViewedLoaded(value as String?, value != null))
                16 -> collector.emit(CharactersLoaded(value as List<*>))
                17, 24 -> if (!(value as List<*>?).isNullOrEmpty()) collector.emit(value)
                18 -> collector.emit(CoubsLoaded(value as CoubResponse))
                19 -> collector.emit(UpdateFavoriteState(value as Boolean))
                20 -> collector.emit(UpdateListsState(!(value as Set<*>?).isNullOrEmpty()))
                21 -> collector.emit(SubscribeUpdated(value as Boolean))
                23 -> collector.emit(ReviewsLoaded(value as List<TitleReview>))
                else -> collector.emit(VideosLoaded(value as List<*>))
            }
        }
    }
}
