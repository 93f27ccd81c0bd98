package app.library

import android.os.CancellationSignal
import kotlinx.coroutines.CoroutineScope
import ru.bramemex.aniblast.domain.models.AnimeInfo

class AnimeInfoByUrlQuery(private val label: AnimeInfoRepositoryImpl, private val url: String?) {
    suspend fun invoke(scope: CoroutineScope): AnimeInfo? {
        val rawPage: RawStatement = acquire(
            1,
            query = "SELECT * FROM animeInfo WHERE url = ?"
        ).apply {
            // A null url binds SQL NULL, and "url = NULL" never matches, so that case returns null
            // below.
            if (url == null) bindNull(1) else bindText(1, value = url)
        }

        val dao = label.database.animeInfoRepository()
        val queryResult = execute(dao.database, CancellationSignal()) {
            dao.readByUrl(rawPage)
        }
        // With no matching row, the image cache is not touched.
        if (queryResult == null) return null

        // Each column is copied field by field, and the caller gets whatever the cache manager
        // returns.
        return label.imageCacheManager.cacheAnimeInfo(
            AnimeInfo(
                id = queryResult.id, url = queryResult.url,
                title = queryResult.title, posterUrl = queryResult.posterUrl,
                cacheKey = queryResult.cacheKey, names = queryResult.names,
                totalEpisodes = queryResult.totalEpisodes, nextEpisodeDate = queryResult.nextEpisodeDate,
                tags = queryResult.tags, ageRating = queryResult.ageRating,
                dubbing = queryResult.dubbing, type = queryResult.type,
                duration = queryResult.duration, rating = queryResult.rating,
                year = queryResult.year, synopsis = queryResult.synopsis,
                relatedSiteIds = queryResult.relatedSiteIds, episodes = queryResult.episodes,
                screenshots = queryResult.screenshots, isFavorite = queryResult.isFavorite,
                hasSubscription = queryResult.hasSubscription
            )
        )
    }
}
