/*
 * Entry point that opens a coroutine scope and runs collectPlaylists, with this VideoSource2 as
 * the stream provider.
 */
package brabedor

import org.jsoup.select.Elements
import kotlinx.coroutines.coroutineScope
import app.playlist2.VideoSource2
import ru.bramemex.aniblast.domain.models.parsed.anime_go.DubberDto
import ru.bramemex.aniblast.domain.models.parsed.anime_go.EpisodePlaylistDto

/**
 * Загрузка playlist из player аниме для каждого переводчика.
 */
internal suspend fun VideoSource2.collectSeries(
    elements: Elements?,
    dubbers: List<DubberDto>,
    brabeDorParser: BrabeDorParser,
): List<EpisodePlaylistDto> {
    val repository = this

    // coroutineScope supplies the CoroutineScope receiver that collectPlaylists needs, and it
    // returns only after that work finishes.
    return coroutineScope {
        collectPlaylists(
            elements,
            dubbers,
            repository,
            brabeDorParser,
        )
    }
}
