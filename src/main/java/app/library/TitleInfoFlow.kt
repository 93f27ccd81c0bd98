/*
 * Looks up the site's search result that matches a title's names. It searches once, lets the
 * helpers pick a match, and may retry with a second query before emitting the match or null.
 */
package app.library

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.parsed.SimpleTitleInfoDto

class TitleInfoFlow(
    private val provider: EventFilter,
    private val names: Names,
    private val site: Site
) : () -> Flow<SimpleTitleInfoDto?> {
    override operator fun invoke(): Flow<SimpleTitleInfoDto?> = flow {
        val helper = provider.helpers

        val title = helper.normalizeTitle(names.title).orEmpty()
        val alternativeTitle = helper.normalizeTitle(names.alternativeTitle)

        // Prefers the normalized alternative title. When that is null, the normalized main title
        // is used, which is empty if normalization returned null.
        val initialSearchQuery = alternativeTitle ?: title
        val searchResults = provider.parser.search(site, initialSearchQuery, 1)

        var bestMatch = helper.findMatchingTitle(title, alternativeTitle, searchResults)

        // A retry with the main title only makes sense when the first query used the alternative
        // title, because otherwise it would repeat the same search.
        if (bestMatch == null && alternativeTitle != null) {
            val fallbackResults = provider.parser.search(site, title, 1)
            bestMatch = helper.findMatchingTitle(title, alternativeTitle, fallbackResults)
        }

        emit(bestMatch)
    }
}
