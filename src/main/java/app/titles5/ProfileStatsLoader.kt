/*
 * Builds a ProfileStats once and emits it to the given collector. Anime stats come from
 * VideoStatsLoader, run on the IO dispatcher. Manga stats are counted from the stored chapters.
 */
package app.titles5

import app.config.RequestConfig
import app.library.VideoStatsLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import ru.bramemex.aniblast.domain.models.stats.ProfileStats
import ru.bramemex.aniblast.domain.models.stats.TitleStats

internal class ProfileStatsLoader(private val config: RequestConfig) {

    suspend fun load(collector: FlowCollector<ProfileStats>) {
        val params = config.parsers

        val animeStats: TitleStats = withContext(Dispatchers.IO, VideoStatsLoader(params.listing))
        // Chapters are grouped by mangaInfo, so each distinct manga counts once. For example, a
        // manga listing 12 chapters with 10 stored counts as incomplete.
        val mangaStats = params.parser.database.mangaChapterDao().allChapters().let { chapters ->
            val grouped = chapters.groupBy { it.mangaInfo }

            var completed = 0
            var incomplete = 0

            // A manga counts as completed when every one of its chapters is stored.
            for ((info, list) in grouped) {
                if (info.chapterAmount == list.size) {
                    completed++
                } else {
                    incomplete++
                }
            }

            // Manga stats pass null as the third value.
            TitleStats(completed, incomplete, null)
        }

        collector.emit(ProfileStats(animeStats = animeStats, mangaStats = mangaStats))
    }
}
