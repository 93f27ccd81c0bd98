package app.titles5

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The video settings' loading state of an episode's network qualities (ShowEpisodeLoading sets it
 * while the site's playlists of a downloaded episode load, EpisodeSelectionCollector once they
 * came): app.titles5.VideoPlayerState. Stood nowhere; written from its callers.
 */
interface LoadingStateHolder {
    val loadingState: MutableStateFlow<LoadState>
}
