package app.library

import app.source.SiteParser
import kotlinx.coroutines.flow.Flow
import ru.bramemex.aniblast.commons_kotlin.LoadableData
import ru.bramemex.aniblast.domain.models.Episode
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.TitleType
import ru.bramemex.aniblast.domain.models.parsed.anime_go.AnimeInfoDto

/**
 * Keeps the link and id found by the last call; they are changed only when a link is found.
 */
class ShikiLinkResolver(
    val source: ShikimoriRepository,
    val client: SiteParser,
    val cache: AnimeInfoRepositoryImpl,
) {

    /** The Shikimori repository, under the name that TitleSaveAction reads. */
    val shikiRepo: ShikimoriRepository get() = source

    var url: String = ""
        private set

    var shikiId: Long = -1
        private set

    suspend fun resolveShikiLink(dto: AnimeInfoDto) {
        val id = dto.shikiLink?.id
        val link = dto.shikiLink?.url
        // The stored link is used only when both id and url are present; otherwise the titles are
        // searched.
        if (id != null && link != null) {
            url = link
            shikiId = id
            return
        }

        val result = source.findShikimoriLink(TitleType.ANIME, dto.names)
        // A negative id means no match, so earlier values stay.
        if (result.second >= 0) {
            url = result.first
            shikiId = result.second
        }
    }

    /** The episode of a title on a site with its saved watch position: Loading, then Error or Success. */
    fun fetchEpisodeDetails(site: Site, animeId: Int, episode: Int, episodeSlug: String): Flow<LoadableData<Episode>> =
        EpisodeDetailsFetcher(this, site, animeId, episode, episodeSlug)()
}
