package app.playlist

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import ru.bramemex.aniblast.domain.models.parsed.anime_go.EpisodeDto
import ru.bramemex.aniblast.domain.models.parsed.anime_go.EpisodePlaylistDto

/**
 * Загружает плейлисты для выбранного эпизода: берёт из CVH-плейлиста по [shikiId] до 7 записей этой серии
 * с озвучкой и vk id, для каждой получает ссылку на видео и собирает набор качеств.
 */
class EpisodePlaylistLoader(
    private val repository: CvhRepository,
    private val shikiId: String,
    private val episode: Int,
) {
    suspend fun load(): EpisodeDto? {
        val response = repository.fetchPlaylist(shikiId) ?: return null
        val items = response.items ?: return null

        // Only entries for this episode with a voice studio and a vk id qualify, and at most 7 are
        // kept, which caps the parallel link requests.
        val candidates = items
            .filter { it.episode == episode && !it.voiceStudio.isNullOrBlank() && !it.vkId.isNullOrBlank() }
            .take(7)

        // Link fetches run concurrently. awaitAll keeps candidate order, and entries whose link or
        // sources come back null are dropped.
        val playlists = coroutineScope {
            candidates.map { item ->
                async {
                    val videoResponse = repository.fetchVideoLink(item) ?: return@async null
                    val sources = videoResponse.sources ?: return@async null
                    EpisodePlaylistDto(
                        voiceActing = item.voiceStudio ?: "",
                        previewUrl = videoResponse.thumbUrl,
                        qualities = CvhRepository.buildQualities(sources),
                    )
                }
            }.awaitAll().filterNotNull()
        }

        // With no usable entries, an episode is still returned, just with an empty playlist list.
        return EpisodeDto(episode, "", playlist = playlists)
    }
}
