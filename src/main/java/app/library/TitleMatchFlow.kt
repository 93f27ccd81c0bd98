/*
 * Finds the search result that matches a title's names on one site and emits it, or null when
 * nothing matches. Both names are normalized first. The first search uses the alternative name if
 * it normalizes to non-null, otherwise the main name. A second search, by the main name, runs only
 * when the first finds no match and an alternative name exists.
 */
package app.library

import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.parsed.SimpleTitleInfoDto

class TitleMatchFlow(
    private val source: EventFilter,
    private val names: Names,
    private val site: Site,
) {
    suspend fun collect(collector: FlowCollector<SimpleTitleInfoDto?>) {
        val helpers = source.helpers
        // A null normalized main title becomes an empty string, so it can still serve as a query.
        val normalizedTitle = helpers.normalizeTitle(names.title).orEmpty()
        val normalizedAltTitle = helpers.normalizeTitle(names.alternativeTitle)
        val primaryQuery = normalizedAltTitle ?: normalizedTitle
        var match = helpers.findMatchingTitle(
            normalizedTitle = normalizedTitle,
            normalizedAltTitle = normalizedAltTitle,
            searchResults = source.router.getSearchResults(site, primaryQuery, 1),
        )
        // Retry with the main title when the alternative one found nothing
        if (match == null && normalizedAltTitle != null) {
            // Both lookups pass the same normalized pair, and only the results differ. For
            // example, if the alternative name finds nothing, the results for the main name are
            // checked.
            match = helpers.findMatchingTitle(
                normalizedTitle = normalizedTitle,
                normalizedAltTitle = normalizedAltTitle,
                searchResults = source.router.getSearchResults(site, normalizedTitle, 1),
            )
        }
        collector.emit(match)
    }
}
