/*
 * Opens the video player for a watched episode. With anime info present, it emits
 * OpenVideoPlayerEvent for the action's episode number and then ExitEvent. Without anime info,
 * nothing is emitted.
 */
package app.download.flow

import app.calvirex.ExitEvent
import app.calvirex.OpenVideoPlayerEvent
import app.calvirex.GartaLinEvent
import app.calvirex.GartaLinState
import app.calvirex.WatchClick
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<GartaLinEvent>.emitAnimeInfoFlow(
    state: GartaLinState,
    action: WatchClick
) {
    val animeInfo = state.animeInfo ?: return

    emit(OpenVideoPlayerEvent(action.episodeNumber, animeInfo))
    // This is sent second, so the collector sees the open-player event before the exit.
    emit(ExitEvent.INSTANCE)
}

/** Watching an episode (ActionHandler mode 0's WatchClick branch). */
class EmitAnimeInfoFlow(
    private val state: GartaLinState,
    private val action: app.calvirex.GartaLinAction,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (FlowCollector<GartaLinEvent>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GartaLinEvent>) =
        collector.emitAnimeInfoFlow(state, action as WatchClick)
}
