/*
 * Loads one episode and merges in its saved watch progress, emitting Loading then Error or
 * Success. The episode comes from the client by site, animeId and episode number. The progress
 * comes from the cache by episodeSlug and episode, and the merged dto is mapped with toEpisode.
 */
package app.library

import app.mapper.DomainMappersKt.toEpisode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.bramemex.aniblast.commons_kotlin.LoadableData
import ru.bramemex.aniblast.domain.models.Episode
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.parsed.anime_go.EpisodeDto

class EpisodeDetailsFetcher(
    private val repository: ShikiLinkResolver,
    private val site: Site,
    private val animeId: Int,
    private val episode: Int,
    private val episodeSlug: String
) {
    operator fun invoke(): Flow<LoadableData<Episode>> {
        return flow {
            emit(LoadableData.Loading)
            val episodeDto = try {
                val data = repository.client.getEpisode(site, animeId, episode) as EpisodeDto
                val progress = (repository.cache as AnimeInfoRepositoryImpl).getVideo(episodeSlug, episode)
                // With no saved progress, both currentPosition and duration are set to 0 rather
                // than left as fetched.
                data.currentPosition = progress?.episode?.currentPosition ?: 0L
                data.duration = progress?.episode?.duration ?: 0L
                data
            } catch (t: Throwable) {
                // A failure in either the episode fetch or the progress lookup ends the flow with
                // Error.
                emit(LoadableData.Error(t))
                return@flow
            }
            emit(LoadableData.Success(toEpisode(episodeDto)))
        }
    }
}
