/*
 * Records how far an episode has been watched. It reads the position and duration from the
 * controller's player and copies the episode with those values. It then emits the events of a
 * watch-record write, wrapped in an InsertSeparatorsFlow with 10 and the updated episode. Missing
 * anime info or a missing episode ends the call without emitting.
 */
package app.player2

import android.support.v4.media.PlayerSetup

import flows.ColdFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import app.library.AnimeInfoRepositoryImpl
import app.library.RecordWatchLambda
import app.paging.InsertSeparatorsFlow
import app.player.PlayerController
import ru.bramemex.aniblast.domain.models.AnimeInfo
import ru.bramemex.aniblast.domain.models.AnimeVideo
import ru.bramemex.aniblast.domain.models.Episode

class SavePositionLambda(
    private val animeInfo: AnimeInfo?,
    private val currentEpisode: Episode?,
    private val controller: PlayerSetup,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Both values are checked here because the copy and the AnimeVideo below need them
        // non-null.
        if (animeInfo == null || currentEpisode == null) return

        // Both reads need controller.player to be a PlayerController; anything else throws
        // ClassCastException.
        val currentPos = (controller.player as PlayerController).player.currentPosition
        val duration = (controller.player as PlayerController).player.duration
        // Nothing is saved until the player knows the duration
        if (duration <= 0) return

        val episodeWithPosition =
            currentEpisode.copy(
                currentPosition = currentPos,
                duration = duration,
            )

        val repository = controller.videoQuery as PlayerVideoQuery
        episodeWithPosition.currentPosition = currentPos
        episodeWithPosition.duration = duration
        // The repository's source must be an AnimeInfoRepositoryImpl, because RecordWatchLambda is
        // built from it.
        val source = repository.source as AnimeInfoRepositoryImpl
        val video =
            AnimeVideo(
                animeInfo = animeInfo,
                episode = episodeWithPosition,
            )
        // flowOn moves the RecordWatchLambda write onto Dispatchers.IO, while emitAll keeps
        // delivering the resulting events to the collector in the caller's context.
        collector.emitAll(
            InsertSeparatorsFlow(
                ColdFlow<Unit> { RecordWatchLambda(source, video)(this) }
                    .flowOn(Dispatchers.IO)
                    .flowOn(Dispatchers.IO),
                10,
                episodeWithPosition,
            ),
        )
    }
}
