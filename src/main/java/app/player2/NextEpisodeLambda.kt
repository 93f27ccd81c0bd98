/*
 * Cancels and clears the controller's preload job. Then, only if a job had been pending and the
 * following episode is within the title's last episode, it emits an immersive-mode focus change
 * and the events of a flow that loads that episode.
 */
package app.player2

import android.support.v4.media.PlayerSetup

import app.player.commands.ImmersiveModeCommand
import app.player.events.SetFocus2
import app.player.events.VideoPlayerState
import flows.ColdFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class NextEpisodeLambda(
    private val collector: FlowCollector<Any?>,
    private val controller: PlayerSetup,
    private val state: VideoPlayerState,
) {
    suspend fun invoke() {
        // Cancel the pending job; the next episode is only loaded if one was running
        val pendingJob = controller.preloadJob
        val hadPendingJob = pendingJob != null
        pendingJob?.cancel(null)
        controller.preloadJob = null

        val currentEpisode = state.currentEpisode ?: return
        val nextEpisode = currentEpisode.episodeNumber + 1
        // With no anime info or episode count the limit is 0, so no positive next number passes.
        // For example, episode 5 of a title ending at 12 gives 6, which loads.
        val maxEpisodes = state.animeInfo?.episodesCount?.lastEpisode ?: 0

        if (nextEpisode <= maxEpisodes && hadPendingJob) {
            collector.emit(SetFocus2(ImmersiveModeCommand))
            collector.emitAll(
                ColdFlow(NextEpisodeLoadLambda(state.animeInfo, nextEpisode, controller, state, null)),
            )
        }
    }
}
