package app.flow

import app.library.ImageCacheRepository
import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.commons_kotlin.LoadableData
import ru.bramemex.aniblast.domain.models.Episode
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem
import ru.bramemex.aniblast.domain.models.TitleType

/**
 * The collector of app.library.ParserFlowMapper's variants 0 and 2 (R8 merged them into one class;
 * first and second are cast per kind). Stood nowhere; written from its callers:
 * - 3 (variant 0, the lists' store's: ImageCacheRepository, TitleType): a list's titles with their
 *   posters pointed at the store's poster cache for the type, as the favourites' collectors
 *   (SelectionCollector 1, MappingFlowCollector 0) give theirs.
 * - 5 (variant 2, the player's: Episode, PlaylistController; SyncEpisodeFiles builds it as
 *   EpisodeCollector): the site's answer for an episode that is also downloaded, the downloaded
 *   episode with the site's playlists after its own, as a loaded result.
 */
class TypedResultFlow(
    private val downstream: FlowCollector<Any?>,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val titles = value as List<SimpleTitleInfoItem>
                downstream.emit((first as ImageCacheRepository).imageCacheManager.cacheTitleItems(titles, second as TitleType))
            }
            else -> {
                val episode = first as Episode
                val remote = (value as LoadableData.Success<*>).data as Episode
                val local = episode.playlist.map { it.voiceActing }.toSet()
                downstream.emit(LoadableData.Success(episode.copy(playlist = episode.playlist + remote.playlist.filter { it.voiceActing !in local })))
            }
        }
    }
}

/** TypedResultFlow under the name SyncEpisodeFiles builds it by (kind 5). */
typealias EpisodeCollector = TypedResultFlow
