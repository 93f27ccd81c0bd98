/*
 * Maps a parsed new-episode entry to the domain item, copying six fields unchanged.
 */
package app.mapper

import ru.bramemex.aniblast.domain.models.AnimeNewEpisodeItem
import ru.bramemex.aniblast.domain.models.parsed.AnimeNewEpisodeDto

fun AnimeNewEpisodeDto.toDomain(): AnimeNewEpisodeItem =
    AnimeNewEpisodeItem(url, site, episodeNumber, episodeText, poster, name)
