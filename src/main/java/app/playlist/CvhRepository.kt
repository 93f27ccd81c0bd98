/*
 * Wraps CvhApi calls so that any thrown failure comes back as null, letting callers stop on a
 * single null check. Callers fetch a playlist first, then fetch a video link for one of its items,
 * then turn that link's sources into a quality list with buildQualities.
 */
package app.playlist

import app.api.CvhApi
import util.nullIfBlank
import ru.bramemex.aniblast.domain.models.VideoData
import ru.bramemex.aniblast.domain.models.VideoQuality
import ru.bramemex.aniblast.domain.models.VideoSource
import ru.bramemex.aniblast.parsers.entity.CvhPlaylistResponse
import ru.bramemex.aniblast.parsers.entity.CvhVideoLinkResponse

/**
 * Интеграция с CVH: получает плейлист, видео-ссылку по vk id и собирает набор качеств.
 */
class CvhRepository(private val api: CvhApi) {

    suspend fun fetchVideoLink(item: CvhPlaylistResponse.Item): CvhVideoLinkResponse? {
        // A null or blank vkId returns null before any API call is made.
        val vkId = item.vkId?.takeIf { it.isNotBlank() } ?: return null
        return runCatching { api.getVideoLink(vkId) }.getOrNull()
    }

    /** Плейлист CVH по shikimori id. */
    suspend fun fetchPlaylist(shikiId: String): CvhPlaylistResponse? =
        runCatching { api.getPlaylist(747, "mali", shikiId) }.getOrNull()

    companion object {
        // Qualities are added in ascending order from 144 to 2160, skipping null or blank URLs.
        // For example, a source with only the low and high URLs gives "360" then "720". Both the
        // QHD and 2K URLs are labelled "1440", so two "1440" entries can appear.
        fun buildQualities(source: CvhVideoLinkResponse.Source): ArrayList<VideoQuality> {
            val list = ArrayList<VideoQuality>()
            fun add(url: String?, quality: String) {
                url.nullIfBlank()?.let { list.add(VideoQuality(quality, VideoData(null, it, source = VideoSource.CVH))) }
            }
            add(source.mpegTinyUrl, "144")
            add(source.mpegLowestUrl, "240")
            add(source.mpegLowUrl, "360")
            add(source.mpegMediumUrl, "480")
            add(source.mpegHighUrl, "720")
            add(source.mpegFullHdUrl, "1080")
            add(source.mpegQhdUrl, "1440")
            add(source.mpeg2kUrl, "1440")
            add(source.mpeg4kUrl, "2160")
            return list
        }
    }
}
