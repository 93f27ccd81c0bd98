/*
 * Turns episode loading results into player events. A success is merged with the saved progress
 * found in the rebuilt episode list. The merged episode is registered through selectEpisode and
 * emitted as ContentLoaded together with that list. A failure resets the video settings and emits
 * ContentErrorState, and an in-progress result emits ContentLoading.
 */
package app.player2

import android.support.v4.media.PlayerSetup

import app.player.events.ContentErrorState
import app.player.events.ContentLoaded
import app.player.events.ContentLoading
import app.titles5.EpisodeListLoader
import app.titles5.VideoPlayerState
import ru.bramemex.aniblast.commons_kotlin.LoadableData.Error as ContentFailure
import ru.bramemex.aniblast.commons_kotlin.LoadableData.Loading as ContentInProgress
import ru.bramemex.aniblast.commons_kotlin.LoadableData as ContentResult
import ru.bramemex.aniblast.commons_kotlin.LoadableData.Success as ContentSuccess
import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.domain.models.AnimeInfo
import ru.bramemex.aniblast.domain.models.Episode

class EpisodeProgressCollector(
    val downstream: FlowCollector<Any?>,
    val services: PlayerSetup,
    val animeInfo: AnimeInfo,
    val episodeNumber: Int?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not a LoadableData fails the cast with ClassCastException. A result
        // matching none of the three branches emits nothing.
        when (val result = value as ContentResult<*>) {
            is ContentSuccess -> {
                val updated = result.data as Episode
                val selection = (services.videoQuery as PlayerVideoQuery).findSelection(animeInfo.url)
                val currentList = (services.episodeListLoader as EpisodeListLoader)
                    .buildEpisodeList(animeInfo, updated)
                // If episodeNumber is null, or no entry has that number, selected is null and the
                // position and duration below fall back to 0L. For example, episodeNumber 3 picks
                // the first entry whose episode number is 3.
                val selected = episodeNumber?.let { targetNumber ->
                    currentList.firstOrNull { it.episode.episodeNumber == targetNumber }
                }

                // carry over the saved playback progress of the matching episode
                val merged = updated.copy(
                    currentPosition = selected?.episode?.currentPosition ?: 0L,
                    duration = selected?.episode?.duration ?: 0L,
                )

                // The same selection value is passed as both of the last two arguments.
                services.selectEpisode(animeInfo.url, merged, selection, selection)

                // Emitted only after selectEpisode returns. The list here was built from the
                // freshly loaded episode, not from the merged copy.
                downstream.emit(ContentLoaded(merged, currentList))
            }

            is ContentFailure -> {
                (services.videoSettings as VideoPlayerState).reset()
                downstream.emit(ContentErrorState(result.throwable))
            }

            is ContentInProgress -> {
                downstream.emit(ContentLoading)
            }
        }
    }
}
