package app.library

import ru.bramemex.aniblast.domain.models.TitleType
import ru.bramemex.aniblast.domain.models.parsed.anime_go.AnimeInfoDto

/**
 * Keeps the link and id found by the last call; they are changed only when a link is found.
 */
class ShikiLinkResolver(private val source: TitleRepository) {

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

        val result = source.findShikimoriLink(
            site = TitleType.ANIME,
            names = dto.names
        )
        // A negative id means no match, so earlier values stay.
        if (result.second >= 0) {
            url = result.first
            shikiId = result.second
        }
    }
}
