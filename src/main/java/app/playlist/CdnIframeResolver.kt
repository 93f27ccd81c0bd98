package app.playlist

import app.playlist2.VideoSource2
import ru.bramemex.aniblast.domain.models.VideoQuality
import ru.bramemex.aniblast.parsers.entity.CvhInit

/**
 * Резолвит CVH-источник из iframe-ссылки, путь которой после `/cdn-iframe/` состоит из 4 сегментов.
 *
 * В CVH-плейлисте ищется запись с нужной серией и озвучкой, для неё собирается набор качеств.
 */
class CdnIframeResolver(
    private val repository: CvhRepository,
) : VideoSource2 {

    override suspend fun requestStream(url: String, gettedId: String): ArrayList<VideoQuality>? {
        // Берём часть после "/cdn-iframe/" (или всю строку, если его нет); сегментов должно быть ровно 4.
        val path = url.trim()
            .substringAfter("/cdn-iframe/")
        // Blank pieces are dropped, so "/cdn-iframe/a/b/c/d/" with a trailing slash still gives 4
        // segments.
        val segments = path.split("/").filter { it.isNotBlank() }
        if (segments.size != 4) return null

        val init = CvhInit(segments[0], segments[1], segments[2], segments[3])
        val playlist = repository.fetchPlaylist(init.shikiId) ?: return null
        // The episode is compared as text, so seria "01" won't match episode 1. The studio must
        // match exactly, and the first hit wins.
        val item = playlist.items?.firstOrNull {
            it.episode != null && it.episode.toString() == init.seria && it.voiceStudio == init.dubberName
        } ?: return null
        val videoLink = repository.fetchVideoLink(item) ?: return null
        return CvhRepository.buildQualities(videoLink.sources ?: return null)
    }

    override fun getSourceName() = "cdn-iframe"
}
