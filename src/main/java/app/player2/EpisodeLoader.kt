/*
 * Handles an OnNewIntent event for the player. Reopening the episode already playing only resumes
 * playback. Any other anime or episode first emits the position-saving flow for the old one, then
 * resets video settings, emits Init for the new episode and streams local episode data.
 */
package app.player2

import app.player.events.Init
import app.player.events.OnNewIntent
import app.player.events.UiEvent
import app.player.events.UpdatePlaying
import app.player.events.VideoPlayerState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import ru.bramemex.aniblast.domain.models.Episode

class EpisodeLoader(
    private val handler: PlayerActionHandler,
    private val event: UiEvent,
    private val state: VideoPlayerState
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val event = event as OnNewIntent
        val animeInfo = event.animeInfo
        // Set before the branch, so the playing url is updated even when nothing is reloaded.
        handler.playingVideoUseCase.state.value = animeInfo.url
        val currentEpisode = state.currentEpisode
        // Example: with the same animeInfo and current episode 3, intent episode 3 gives
        // UpdatePlaying(true), while intent episode 4 or a null current episode reloads.
        if (animeInfo == state.animeInfo && currentEpisode != null && event.episodeNumber == currentEpisode.episodeNumber) {
            collector.emit(UpdatePlaying(true))
        } else {
            // Saves the position of the current state's anime and episode, before settings are
            // cleared.
            collector.emitAll(handler.mediaSession.localEpisodeFlow(state.animeInfo, currentEpisode))
            handler.videoSettingsUseCase.reset()
            val episode = Episode(event.episodeNumber, null, 0L, 0L, listOf())
            val episodes = handler.episodeUseCase.buildEpisodeList(animeInfo, null)
            collector.emit(Init(episode, animeInfo, episodes))
            collector.emitAll(
                flow(FetchLocalEpisodes(animeInfo, event.episodeNumber, handler.mediaSession, null))
            )
        }
    }
}
