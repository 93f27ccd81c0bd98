/*
 * Builds the episode list the UI shows for an anime. It fetches the loaded episodes first, then
 * fills each expected episode slot with a matching loaded episode, else the passed-in episode,
 * else an empty placeholder. Slots come from the info's episode parameters when present, otherwise
 * from numbers 1 up to the last episode count.
 */
package app.titles5

import app.player2.PlayerVideoQuery
import app.library.AnimeInfoRepositoryImpl
import ru.bramemex.aniblast.domain.models.AnimeInfo
import ru.bramemex.aniblast.domain.models.Episode
import ru.bramemex.aniblast.domain.models.EpisodeUi

class EpisodeListLoader(
    private val api: PlayerVideoQuery
) {
    suspend fun buildEpisodeList(
        info: AnimeInfo,
        episode: Episode?
    ): List<EpisodeUi> {
        val episodes = fetchEpisodes(info)
        // Prefer a loaded episode, then the passed one, then an empty placeholder
        return info.episodeParameters?.let { list ->
            list.map { episodeParameters ->
                val effectiveEpisode = episodes.find { it.episodeNumber == episodeParameters.dataEpisode }
                    ?: (if (episode?.episodeNumber == episodeParameters.dataEpisode) episode else null)
                    ?: Episode(episodeParameters.dataEpisode, episodeParameters.dateOfReleased, 0L, 0L, emptyList())
                EpisodeUi(effectiveEpisode, episodeParameters)
            }
        } ?: run {
            // With no parameters and no count, lastEpisode is 0 and 1..0 is empty, so the list is
            // empty; a count of 3 gives slots 1, 2 and 3.
            val lastEpisode = info.episodesCount?.lastEpisode ?: 0
            (1..lastEpisode).map { number ->
                val effectiveEpisode = episodes.find { it.episodeNumber == number }
                    ?: (if (episode?.episodeNumber == number) episode else null)
                    ?: Episode(number, null, 0L, 0L, emptyList())

                EpisodeUi(effectiveEpisode, null)
            }
        }
    }

    suspend fun fetchEpisodes(info: AnimeInfo): List<Episode> {

        // The cast requires the query's source to be an AnimeInfoRepositoryImpl and throws
        // otherwise.
        val result = (api.source as AnimeInfoRepositoryImpl).getVideos(info.url)

        return result.map { it.episode }
    }
}
