package app.playlist2

import ru.bramemex.aniblast.domain.models.AnimeInfo
import ru.bramemex.aniblast.domain.models.AnimeNewEpisodeItem

/**
 * The new episodes that the sites report for the given subscribed titles.
 */
interface NewEpisodeSource {
    suspend fun fetchEpisodesBySite(items: List<AnimeInfo>): List<AnimeNewEpisodeItem>
}
