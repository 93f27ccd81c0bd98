package app.player2

import kotlinx.coroutines.Job

/**
 * The ad shown at an episode's end, preloaded while the episode plays (the session's endAdLoader, PlayerSetup):
 * job is the running preload, cancelled when another episode loads. Stood nowhere; written from its
 * callers (FetchLocalEpisodes, ResetEpisodeState).
 */
open class PreloadTracker {
    var job: Job? = null
}
