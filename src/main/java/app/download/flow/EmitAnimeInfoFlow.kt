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

    // The player event is emitted before ExitEvent, so the open request goes out ahead of the
    // exit.
    emit(OpenVideoPlayerEvent(action.episodeNumber, animeInfo))
    emit(ExitEvent)
}
