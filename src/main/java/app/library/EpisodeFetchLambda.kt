/*
 * Pairs a title with its first loaded episode, or with null when the title has no shikiId, loading
 * fails, or the mapped episode's playlist is empty.
 */
package app.library

import app.evvovik.EvvovikRepository
import app.mapper.DomainMappersKt.toEpisode
import ru.bramemex.aniblast.domain.models.Episode
import ru.bramemex.aniblast.domain.models.parsed.SimpleTitleInfoDto
import ru.bramemex.aniblast.domain.models.parsed.anime_go.EpisodeDto

suspend fun EvvovikRepository.EpisodeFetchLambda(dto: SimpleTitleInfoDto): Pair<SimpleTitleInfoDto, Episode?> {
    var episode: Episode? = null
    val shikiId = dto.shikiId
    if (shikiId != null) {
        // runCatching turns any exception from loadEpisodes into null, so a failed request gives a
        // null episode instead of propagating.
        val episodeDto: EpisodeDto? = runCatching { loadEpisodes(shikiId, 1, true) }.getOrNull()
        if (episodeDto != null) {
            val loaded = toEpisode(episodeDto)
            // An episode without playlist entries is treated as missing
            if (loaded.playlist.isNotEmpty()) {
                episode = loaded
            }
        }
    }
    // The input dto is always returned unchanged, so callers can match each result back to its
    // title.
    return Pair(dto, episode)
}
