/*
 * Gathers new-episode items for library anime: items are grouped by site, and each group goes to
 * the first registered parser whose site matches. A BrabeDorParser group is matched against that
 * parser's update feed, and a ShikimoriAnimeSource group against the anime list from the Shikimori
 * repository; any other group contributes nothing. Each fetch path turns a thrown exception into
 * an empty list, so one site's failure leaves the other sites' results intact.
 */
package app.library

import brabedor.BrabeDorParser
import brabedor.ShikimoriAnimeSource
import app.mapper.toDomain
import app.playlist2.NewEpisodeSource
import app.playlist2.SiteSource
import helpers.formatDate
import util.parseDate
import ru.bramemex.aniblast.domain.models.AnimeInfo
import ru.bramemex.aniblast.domain.models.AnimeNewEpisodeItem
import ru.bramemex.aniblast.domain.models.Site

class AnimeNewEpisodeSource(
    private val animeParsers: HashSet<SiteSource>,
    private val shikimoriApi: ShikimoriRepository,
) : NewEpisodeSource {

    override suspend fun fetchEpisodesBySite(items: List<AnimeInfo>): List<AnimeNewEpisodeItem> {
        val episodesPerSite = items.groupBy { it.site }.mapNotNull { (site, anime) ->
            val parser = animeParsers.find { it.site == site }
            if (parser is BrabeDorParser) return@mapNotNull fetchParsedEpisodes(parser, anime)
            if (parser is ShikimoriAnimeSource) return@mapNotNull fetchCalendarEpisodes(anime)
            null
        }
        return episodesPerSite.flatten()
    }

    suspend fun fetchParsedEpisodes(
        parser: BrabeDorParser,
        items: List<AnimeInfo>,
    ): List<AnimeNewEpisodeItem> {
        // Keeps an update when its URL contains any library item's URL, e.g. a library URL
        // ".../anime/42" matches an update at ".../anime/42/ep-3".
        return runCatching {
            parser.getUpdates()
                .filter { episode -> items.any { libraryItem -> episode.url.contains(libraryItem.url) } }
                .map { it.toDomain() }
        }.getOrDefault(emptyList())
    }

    suspend fun fetchCalendarEpisodes(
        items: List<AnimeInfo>,
    ): List<AnimeNewEpisodeItem> {
        return runCatching {
            val currentAnime = shikimoriApi.loadAnimeList()
            // Grouping by formatted release date and then flattening only reorders items by each
            // date's first appearance, dropping none; an exception from parseDate or formatDate
            // turns the whole result into an empty list.
            currentAnime
                .groupBy {
                    formatDate(parseDate(it.dateOfRelease))
                }
                .flatMap { it.value }
                .filter { newAnime -> items.any { libraryItem -> libraryItem.url.contains(newAnime.info.shikiUrl.orEmpty()) } }
                .mapNotNull { item ->
                    AnimeNewEpisodeItem(
                        url = item.info.shikiUrl ?: return@mapNotNull null,
                        site = Site.SHIKIMORI,
                        episodeNumber = item.info.episodesAired ?: return@mapNotNull null,
                        episodeText = "Сегодня выйдет новая серия",
                        poster = item.info.image,
                        name = item.info.names?.title ?: return@mapNotNull null,
                    )
                }
                .toList()
        }.getOrDefault(emptyList())
    }
}
