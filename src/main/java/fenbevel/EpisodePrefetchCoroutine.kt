/*
 * Handles a change of pager position. It reports the focused position, then resumes or swaps the
 * video and asks the preloader to prioritize the next two episodes. Near the end of the list it
 * also loads the next page. Every result goes into the producer's channel. The page load runs in a
 * coroutine launched in the producer scope, so its effects can arrive after this function returns.
 */
package fenbevel

import extensions.toPageEffects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.player.events.LoadStatus
import app.player.actions.Effect
import app.player.actions.PlayVideoEffect
import app.player.actions.PositionChangedEvent
import app.player.actions.PrioritizePreloadEpisode
import app.player.actions.StoriesState
import app.player.actions.UiEvent
import app.player.actions.UpdateFocusedPosition
import app.player.actions.UpdateVideo
import app.player.stories.AnimeStoryItem
import app.player.actions.UpdatePage
import app.monetization2.loadPages
import app.stories.AdEffects as EpisodePrefetchController

suspend fun ProducerScope<Effect<StoriesState>>.prefetchEpisodes(effect: UiEvent,state: StoriesState,prefetchController: EpisodePrefetchController) {
    // The cast throws for any event other than PositionChangedEvent.
    val event = effect as PositionChangedEvent

    val position = event.position

    send(UpdateFocusedPosition(position))

    val items = state.stories

    // getOrNull gives null past the end or when stories is null, so those slots lead to null
    // episodes.
    val currentItem = items?.getOrNull(position)
    val nextItem = items?.getOrNull(position + 1)
    val nextNextItem = items?.getOrNull(position + 2)

    // Staying on the focused position only resumes playback; a new position loads its item's
    // episode, which is null for items that are not AnimeStoryItem.
    if (position == state.focusedPosition) {
        send(PlayVideoEffect.INSTANCE)
    } else {
        send(UpdateVideo((currentItem as? AnimeStoryItem)?.anime?.episode))
    }

    val nextEpisode = (nextItem as? AnimeStoryItem)?.anime?.episode
    val nextNextEpisode = (nextNextItem as? AnimeStoryItem)?.anime?.episode

    // The item two ahead is prioritized first and the next item second.
    send(PrioritizePreloadEpisode(nextNextEpisode))
    send(PrioritizePreloadEpisode(nextEpisode))

    // The next page is requested once the position is within five items of the end.
    if (position < (items ?: emptyList()).size - 5) return

    // This is reached only when position >= size - 5, e.g. 15 or more of 20 items. A load already
    // in progress skips the request.
    if (state.loadingState != LoadStatus.LOADING) {
        val nextPage = state.page + 1
        val sourceFlow = prefetchController.bundle.loadPages(nextPage).toPageEffects().flowOn(Dispatchers.IO)
        val sendingFlow = sourceFlow.onEach(this::send)
        // Each page effect is sent and then followed by UpdatePage(nextPage); launchIn does not
        // suspend here.
        sendingFlow.onEach { sendLoadingStatus(nextPage) }.launchIn(this)
    }
}

/** The page being loaded becomes the state's page (UpdatePage), after each of its effects. */
private suspend fun ProducerScope<Effect<StoriesState>>.sendLoadingStatus(page: Int) {
    @Suppress("UNCHECKED_CAST")
    send(UpdatePage(page) as Effect<StoriesState>)
}
