/*
 * Turns player elements into playlist entries. Each element whose data-player address contains the
 * source name is sent to that source with the server's base URL. The returned qualities and a
 * preview address derived from them form one entry, labelled with the translation title. Elements
 * that fail or don't match are skipped, and kept entries follow input order.
 */
package brabedor

import app.playlist2.VideoSource2
import kotlinx.coroutines.CoroutineScope
import org.jsoup.nodes.Element
import ru.bramemex.aniblast.domain.models.parsed.anime_go.EpisodePlaylistDto

/** Parse each player element into an [EpisodePlaylistDto] via the matching source. */
class ParsePlaylists(
    private val elements: Iterable<Element>?,
    private val parserOrigin: VideoSource2,
    private val serverOrigin: BrabeDorParser
) : suspend (CoroutineScope) -> MutableList<EpisodePlaylistDto> {
    override suspend fun invoke(scope: CoroutineScope): MutableList<EpisodePlaylistDto> {
        val out = mutableListOf<EpisodePlaylistDto>()
        // A null element list yields an empty result.
        for (el in elements ?: emptyList()) {
            val dto = runCatching {
                val src = el.attr("data-player").trim()
                val label = el.attr("data-translation-title").ifEmpty { "Untitled" }
                // The match is case-sensitive; unmatched elements give null and are dropped.
                val matched = src.contains(parserOrigin.sourceName, false)
                if (!matched) return@runCatching null
                (parserOrigin.requestStream(src, serverOrigin.site.baseUrl) as List<ru.bramemex.aniblast.domain.models.VideoQuality>?)?.let { videoUrl ->
                    app.playlist2.VideoSource2.getPreviewUrl(videoUrl).let { previewUrl ->
                        EpisodePlaylistDto(label, previewUrl, videoUrl)
                    }
                }
            }.getOrNull()
            dto?.let { out += it }
        }
        return out
    }
}
