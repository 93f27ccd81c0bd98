/*
 * Turns one stories-screen UiEvent, together with the StoriesState it arrives with, into a cold
 * flow of effects built inside channelFlow. Each `when` branch either sends a single effect
 * straight into the channel or hands the producer scope, or a collector that forwards to `send`,
 * to a helper that decides what to emit. The ListSubmittedEvent branch also intercepts the
 * helper's RestorePosition and turns it into a prefetch against a state already moved to that
 * position. A new flow is built for each event, and nothing is kept between calls besides
 * `bundle`.
 */
package app.stories

import app.fenbevel.ActionEffectSource
import app.monetization2.AdConfigBundle
import app.monetization2.loadPages
import app.player.actions.AnimationConsumedEvent
import app.player.actions.BackClickEvent
import app.player.actions.ClearPendingAnimationEffect
import app.player.actions.Effect
import app.player.actions.ExitEffect
import app.player.actions.ListSubmittedEvent
import app.player.actions.OnPauseEvent
import app.player.actions.OnResumeEvent
import app.player.actions.OpenAnimePageEffect
import app.player.actions.PauseVideoEffect
import app.player.actions.PlayerClickEvent
import app.player.actions.PositionChangedEvent
import app.player.actions.RetryClickEvent
import app.player.actions.RestorePosition
import app.player.actions.RetryVideoEvent
import app.player.actions.copy
import app.player.actions.StoriesState
import app.player.actions.TitleClickEvent
import app.player.actions.UiEvent
import app.player.actions.UpdateVideoError
import app.player.actions.UpdateVideoLoading
import app.player.actions.VideoEndedEvent
import app.player.actions.VideoErrorEvent
import app.player.actions.VideoLoadingChangeEvent
import app.player.actions.ViewerScrollRunningEvent
import app.player.actions.ViewerScrollStopEvent
import extensions.toPageEffects
import fenbevel.emitCurrentEpisode
import fenbevel.emitEpisodeUnlessLoaded
import fenbevel.emitIndexIfNonNegative
import fenbevel.emitOnFlag
import fenbevel.emitStatusFalse
import fenbevel.emitStatusTrue
import fenbevel.prefetchEpisodes
import fenbevel.scrollToIndexOnEvent
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow

/**
 * The stories screen's handler (ComponentBinder kind 15's second part): each UiEvent of the screen,
 * with the state it meets, becomes the stories' effects. bundle loads the pages.
 */
@Suppress("UNCHECKED_CAST")
class AdEffects(val bundle: AdConfigBundle) : ActionEffectSource {
    override fun reduce(action: Any?, state: Any?): Flow<*> = channelFlow<Any> {
        // The state must be a StoriesState: any other type throws ClassCastException when the flow
        // is collected, not when reduce is called.
        val current = state as StoriesState
        // The same producer scope, typed as producing Effect<StoriesState> so that
        // prefetchEpisodes can take it as its receiver. The generic cast is unchecked and adds no
        // runtime test.
        val effects = this as ProducerScope<Effect<StoriesState>>
        // Wraps `send`, so helpers that take a FlowCollector write into this flow's channel. Each
        // emit suspends the same way `send` does.
        val collector = FlowCollector<Any> { send(it) }
        // This `when` is a statement with no else branch. A UiEvent that matches no branch emits
        // nothing, and the flow completes empty.
        when (val event = action as UiEvent) {
            is PositionChangedEvent -> effects.prefetchEpisodes(event, current, this@AdEffects)
            // A submitted list puts the focused story back (the first list focuses its first story, as a
            // page change to it does: the next stories preload) and sets its clip unless one is set.
            is ListSubmittedEvent -> if (!current.stories.isNullOrEmpty()) emitEpisodeUnlessLoaded(current, FlowCollector { effect ->
                if (effect is RestorePosition) {
                    // The restored position becomes the focused one before prefetching. For
                    // example, RestorePosition(3) prefetches around PositionChangedEvent(3) with
                    // focusedPosition set to 3, not around the position the state held before.
                    effects.prefetchEpisodes(PositionChangedEvent(effect.position), current.copy(focusedPosition = effect.position), this@AdEffects)
                } else {
                    // Every effect other than RestorePosition passes through unchanged.
                    send(effect)
                }
            })
            is VideoEndedEvent -> scrollToIndexOnEvent(event, this, current.focusedPosition + 1)
            is PlayerClickEvent -> (collector as FlowCollector<Effect<StoriesState>>).emitOnFlag(event)
            is ViewerScrollRunningEvent -> emitStatusTrue(collector)
            is ViewerScrollStopEvent -> emitStatusFalse(collector)
            is OnResumeEvent -> emitIndexIfNonNegative(current, collector)
            is OnPauseEvent -> send(PauseVideoEffect.INSTANCE)
            is VideoLoadingChangeEvent -> send(UpdateVideoLoading(event.isLoading))
            is VideoErrorEvent -> send(UpdateVideoError(true))
            // The focused story's episode again, its error cleared.
            is RetryVideoEvent -> emitCurrentEpisode(current, this)
            is RetryClickEvent -> bundle.loadPages(current.page).toPageEffects().collect { send(it) }
            is AnimationConsumedEvent -> send(ClearPendingAnimationEffect.INSTANCE)
            is TitleClickEvent -> send(OpenAnimePageEffect(event.simpleTitleInfoItem))
            is BackClickEvent -> send(ExitEffect.INSTANCE)
        }
    }
}
