package app.player2

import kotlinx.coroutines.Job

/**
 * The ad shown at an episode's end, preloaded while the episode plays (PlayerSetup.endAdLoader):
 * job is the running preload, cancelled when another episode loads. Stood nowhere; written from its
 * callers (FetchLocalEpisodes, ResetEpisodeState).
 */
class PreloadTracker {
    var job: Job? = null
}
