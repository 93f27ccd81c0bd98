package app.library

import kotlinx.coroutines.CoroutineScope
import ru.bramemex.aniblast.domain.models.stats.TitleStats

/**
 * Reads every stored animeVideo row and folds it into TitleStats: finished titles, unfinished
 * titles and total watched hours. It never suspends. The Kotlin form that ProfileStatsLoader runs
 * on the IO dispatcher; VideoStatsLoader.java is its compiled body as decompiled (out of the build:
 * its Room insides stand nowhere).
 */
class VideoStatsLoader(private val repository: AnimeInfoRepositoryImpl) : suspend (CoroutineScope) -> TitleStats {
    override suspend fun invoke(scope: CoroutineScope): TitleStats {
        // LinkedHashMap keeps titles in first-seen order; rows share a group only when their
        // AnimeInfo values are equal.
        val groups = repository.database.animeVideoDao().getAll().groupBy { it.animeInfo }
        var done = 0
        var notDone = 0
        var hours = 0.0f
        for ((animeInfo, list) in groups) {
            // A title with no episodesCount counts as unfinished.
            val episodesCount = animeInfo.episodesCount
            // A title counts as finished when every episode up to the last one is stored.
            if (episodesCount != null && episodesCount.lastEpisode == list.size) done++ else notDone++
            // Episodes without a saved position add nothing; watched time in hours.
            hours += list.sumOf { it.episode.currentPosition ?: 0L }.toFloat() / 3600000.0f
        }
        return TitleStats(done, notDone, hours)
    }
}
