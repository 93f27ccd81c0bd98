/*
 * Turns player elements into per-dubber episode playlists. For each element it reads the player
 * and the translation id, skips players for other sources, and wraps the provider's stream result
 * in an EpisodePlaylistDto. Elements are handled one after another in order. A failure on one
 * element drops only that element.
 */
package brabedor

import org.jsoup.select.Elements
import kotlinx.coroutines.CoroutineScope
import app.playlist2.VideoSource2
import ru.bramemex.aniblast.domain.models.VideoQuality
import ru.bramemex.aniblast.domain.models.parsed.anime_go.DubberDto
import ru.bramemex.aniblast.domain.models.parsed.anime_go.EpisodePlaylistDto

/**
 * Скачиваем playlist для каждого player при помощи [VideoSource2].
 *
 * @param elements элементы с атрибутами `data-player` и `data-ptranslation`
 * @return список playlist для подходящих player
 */
internal suspend fun CoroutineScope.collectPlaylists(
    elements: Elements?,
    dubbers: List<DubberDto>,
    playlistProvider: VideoSource2,
    brabeDorParser: BrabeDorParser,
): List<EpisodePlaylistDto> {
    return elements.orEmpty().mapNotNull { element ->
        runCatching {
            val player = element.attr("data-player").decodeBase64Url
            // A missing or non-numeric id becomes null.
            val ptranslation = element.attr("data-ptranslation").toIntOrNull()

            val dubber = dubbers.firstOrNull { it.id == ptranslation }
            // With no matching dubber, the fallback name uses the raw id: id 7 gives "Untitled_7",
            // and a null id gives "Untitled_null".
            val dubberName = dubber?.name ?: "Untitled_$ptranslation"

            // только player, который обслуживает этот источник
            if (!player.contains(playlistProvider.sourceName)) {
                // Players for other sources produce no entry.
                return@mapNotNull null
            }

            // A null result, or any thrown error including a failed cast, is caught by
            // runCatching, and the element is dropped.
            val playlistUrl = playlistProvider.requestStream(
                player,
                brabeDorParser.site.baseUrl,
            ) as List<VideoQuality>? ?: return@mapNotNull null

            val posterUrl = VideoSource2.getPreviewUrl(playlistUrl)

            val data = EpisodePlaylistDto(
                voiceActing = dubberName,
                previewUrl = posterUrl,
                qualities = playlistUrl,
            )
            return@mapNotNull data
        }.getOrNull()
    }
}
