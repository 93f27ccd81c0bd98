/*
 * Handles each episode emitted by an episode flow by running the same steps in order. It reads the
 * stored selection for the title, records the episode into the player setup with that selection,
 * and marks the video settings as loaded. It then sends a PlaylistUpdatedAction with the rebuilt
 * episode list into the producer channel.
 */
package app.player2

import android.support.v4.media.PlayerSetup

import app.player.events.PlaylistUpdatedAction
import app.titles5.EpisodeListLoader
import app.titles5.LoadState
import app.titles5.LoadingStateHolder
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.domain.models.AnimeInfo
import ru.bramemex.aniblast.domain.models.Episode
import ru.bramemex.aniblast.domain.models.TitleVideoSelection

/**
 * Обработчик выбора эпизода из плейлиста
 */
internal class EpisodeSelectionCollector(
    private val playlist: PlayerSetup,
    private val animeInfo: AnimeInfo,
    private val scope: ProducerScope<Any?>
) : FlowCollector<Episode> {

    /**
     * scope.send suspends until the channel accepts the action, so the upstream flow waits on the
     * consumer before emitting the next episode.
     */
    override suspend fun emit(episode: Episode) {
        // Читаем актуальное состояние селекшена из репозитория
        val currentSelection: TitleVideoSelection? =
            (playlist.videoQuery as PlayerVideoQuery).findSelection(animeInfo.url)

        // Обновляем выборку с новым эпизодом
        playlist.selectEpisode(
            animeInfo.url,
            episode,
            currentSelection,
            currentSelection
        )

        (playlist.videoSettings as LoadingStateHolder).loadingState.value = LoadState.SUCCESS

        val episodes = (playlist.episodeListLoader as EpisodeListLoader).buildEpisodeList(animeInfo, episode)
        // Эмитим action для смены эпизода с новым плейлистом
        scope.send(PlaylistUpdatedAction(episode, episodes))
    }
}
