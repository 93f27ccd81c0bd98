/*
 * Puts the player into a loading state for an episode and then follows that episode's flow. It
 * first announces network-quality loading and sets the loading flag. It then collects the episode
 * flow, narrowed to the selected episode and guarded by EpisodeLoadHandler, into
 * EpisodeSelectionCollector, which sets the state back to success.
 */
package app.player2

import android.support.v4.media.PlayerSetup

import app.flow.GuardedFlow
import app.handlers.EpisodeLoadHandler
import app.library.SelectedEpisodeFlow
import app.player.events.NetworkQualitiesLoadingAction
import app.titles5.LoadState
import app.titles5.LoadingStateHolder
import kotlinx.coroutines.channels.ProducerScope
import ru.bramemex.aniblast.domain.models.AnimeInfo
import ru.bramemex.aniblast.domain.models.Episode

/**
 * Показ состояния загрузки эпизода
 */
internal class ShowEpisodeLoading(
    private val playlist: PlayerSetup,
    private val scope: ProducerScope<Any?>,
    private val animeInfo: AnimeInfo,
    private val episode: Episode
) {
    suspend fun show() {
        // Экшен для запроса анализа качеств
        scope.send(NetworkQualitiesLoadingAction.INSTANCE)
        (playlist.videoSettings as LoadingStateHolder).loadingState.value = LoadState.LOADING

        val episodeNumber = episode.episodeNumber

        val episodes = playlist.episodeFlow(episodeNumber, animeInfo)
        val items = EpisodeItemsFlow(episodes, 2)
        val selectedEpisodes = SelectedEpisodeFlow(items, episode, playlist, 2)
        // Collection runs in the caller's coroutine, so show suspends until the guarded flow
        // finishes.
        GuardedFlow(selectedEpisodes, EpisodeLoadHandler(playlist, null, scope))
            .collect(EpisodeSelectionCollector(playlist, animeInfo, scope))
    }
}
