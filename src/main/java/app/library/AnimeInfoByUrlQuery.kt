/*
 * Reads one stored anime record by its url and turns it into a domain AnimeInfo, which goes
 * through the image cache manager before it is returned. The repository passed as label supplies
 * both the database and that manager.
 */
package app.library

import kotlinx.coroutines.CoroutineScope
import ru.bramemex.aniblast.domain.models.AnimeInfo

class AnimeInfoByUrlQuery(private val label: AnimeInfoRepositoryImpl, private val url: String) {
    suspend fun invoke(scope: CoroutineScope): AnimeInfo? {
        // The stored row of this url (SELECT * FROM animeInfo WHERE url = ?).
        val queryResult = label.database.animeInfoDao().getAnimeInfo(url)
        // No row for this url means null, and the cache manager is not called.
        if (queryResult == null) return null

        // The row's fields are copied in constructor order; the argument before
        // isSubscribeNewEpisodes is always null rather than read from the row.
        return label.imageCacheManager.getCachedAnimeInfo(
            AnimeInfo(
                queryResult.site, queryResult.url, queryResult.status, queryResult.poster,
                queryResult.animeId, queryResult.names, queryResult.episodesCount,
                queryResult.nextEpisodeDate, queryResult.genres as List<String>,
                queryResult.ageOfRestriction, queryResult.voiceActing as List<String>,
                queryResult.type, queryResult.duration, queryResult.rating,
                queryResult.dateOfReleased, queryResult.description,
                queryResult.linkedAnime as List<ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem>,
                queryResult.episodeParameters as List<ru.bramemex.aniblast.domain.models.parsed.anime_go.EpisodeParameters>?,
                queryResult.screenshots as List<ru.bramemex.aniblast.domain.models.QualityImage>,
                queryResult.isFavorite, null, queryResult.isSubscribeNewEpisodes
            )
        )
    }
}
