/*
 * Holds the player elements and server, then parses them against whichever video source is
 * supplied at call time.
 */
package brabedor

import app.playlist2.VideoSource2
import kotlinx.coroutines.coroutineScope
import org.jsoup.nodes.Element
import ru.bramemex.aniblast.domain.models.parsed.anime_go.EpisodePlaylistDto

// ---------------------------------------------------------------------------
// Playlist parsing
// ---------------------------------------------------------------------------

class PlaylistFetchCoroutine(
    private val elements: Iterable<Element>?,
    private val server: BrabeDorParser
) : suspend (VideoSource2) -> MutableList<EpisodePlaylistDto> {
    /**
     * Parsing runs inside a new child scope, so the list is complete before this returns.
     */
    override suspend fun invoke(parser: VideoSource2): MutableList<EpisodePlaylistDto> =
        coroutineScope(ParsePlaylists(elements, parser, server))
}
