/*
 * Reads the downloaded copies of one episode of a title from the local database and turns each
 * stored row into a LocalEpisodeInfo. A null anime URL returns an empty list without querying.
 * Fragments are stored as JSON text of string lists and are decoded into pairs.
 */
package app.library

import ru.bramemex.aniblast.domain.models.LocalEpisodeInfo

class DownloadedEpisodesQuery(
    private val store: PendingSelectionParser,
    private val animeUrl: String?,
    private val episodeNumber: Int,
) {
    suspend operator fun invoke(): List<LocalEpisodeInfo> {
        // Rows with an empty local file path are dropped.
        // The stored rows of this title, of this episode.
        return store.database.downloadedEpisodeDao().getByAnimeUrl(animeUrl ?: return emptyList())
            .filter { it.episodeNumber == episodeNumber }
            .mapNotNull { entity ->
                if (entity.localFilePath.isEmpty()) return@mapNotNull null
                LocalEpisodeInfo(
                    localFilePath = entity.localFilePath,
                    voiceActing = entity.voiceActing,
                    quality = entity.quality,
                    fragments = entity.fragments?.let {
                        // Malformed JSON gives null fragments instead of failing the query. Inner
                        // lists shorter than two items are dropped, and items past the second are
                        // ignored, so [["a","b","c"],["d"]] becomes [("a","b")].
                        runCatching {
                            store.json.fromJson<List<List<String>>>(
                                it,
                                object : com.google.gson.reflect.TypeToken<List<List<String>>>() {}.type
                            ).mapNotNull { pair ->
                                if (pair.size >= 2) pair[0] to pair[1] else null
                            }
                        }.getOrNull()
                    },
                )
            }
    }
}
