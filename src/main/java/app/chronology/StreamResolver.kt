/*
 * Fills in episode counts on chronology entries by looking them up in the anime repository, and
 * passes episode-detail requests on to the link resolver. resolveStreams picks one reference per
 * entry, asks the repository for two counts, and copies the entry only when both counts are
 * positive. createSource forwards its arguments straight through.
 */
package app.chronology

import app.library.AnimeInfoRepositoryImpl
import app.library.ShikiLinkResolver
import app.library.countAnimeEpisodes
import app.library.queryLastEpisode
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.TitleChronology

internal class StreamResolver(val service: ShikiLinkResolver, @JvmField val repository: AnimeInfoRepositoryImpl) {
    /** The anime repository, under the name that TitleSaveAction reads. */
    val animeDatabase: AnimeInfoRepositoryImpl get() = repository

    suspend fun resolveStreams(
        fetchedEntries: List<TitleChronology>,
        explicitEpisodeUrl: String?,
        explicitEpisodeUrlAnimeId: Long?,
    ): List<TitleChronology> {
        // The output keeps the input order and size. An entry with no usable reference, or with a
        // count of zero or less, comes back unchanged.
        return fetchedEntries.map { entry ->
            // The explicit URL applies only to the entry with the matching id; other entries use their content URL
            val episodeRef =
                if (explicitEpisodeUrlAnimeId != null && explicitEpisodeUrlAnimeId == entry.id &&
                    !explicitEpisodeUrl.isNullOrBlank()
                    ) explicitEpisodeUrl else
                (entry.state as? TitleChronology.State.Content)?.url?.takeIf(String::isNotBlank)
            if (episodeRef == null) entry else {
                // This positive count becomes watchedEpisodes. The positive result of
                // queryLastEpisode becomes totalEpisodes.
                val detailUrl = repository.countAnimeEpisodes(episodeRef).takeIf { it > 0 }
                val episodeCount = detailUrl ?: return@map entry
                val lastEpisode = repository.queryLastEpisode(episodeRef)?.takeIf { it > 0 }
                val lastEpisodeCount = lastEpisode ?: return@map entry
                // Watched is capped at total. For example, a count of 14 and a last episode of 12
                // give total 12 and watched 12.
                entry.copy(
                    totalEpisodes = lastEpisodeCount,
                    watchedEpisodes = minOf(episodeCount, lastEpisodeCount)
                )
            }
        }
    }

    /**
     * The resolver takes time and target ahead of link, so the arguments are reordered here.
     */
    fun createSource(site: Site, link: String, time: Int, target: Int) =
        service.fetchEpisodeDetails(site, time, target, link)

}
