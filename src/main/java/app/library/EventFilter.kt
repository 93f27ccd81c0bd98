package app.library

import app.core.TaggedHolder2
import app.titles5.TitleMatcher
import ru.bramemex.aniblast.domain.models.parsed.SimpleTitleInfoDto

/**
 * The sites' title search as this package's flows read it (TitleInfoFlow and TitleMatchFlow, which
 * app.titles5.TitleFetcher runs, SiteUrlFlow, ResolvedUrlFlow, TitleListFlow, TitleListFlow2,
 * LinkedAnimeFlow): the title matching (helpers), the anime parsers' router (parser: TaggedHolder2's kind 27) and the manga
 * parsers' router (router, sourceRouter). Stood nowhere (a role of R8's EventFilter hub); written
 * from its callers.
 */
class EventFilter(@JvmField val parser: TaggedHolder2, @JvmField val router: SourceParserRouter) {
    val sourceRouter: Any get() = router

    val helpers: TitleMatching get() = TitleMatching

    /** The CommonHelpers hub's title matching (moved to app.titles5.TitleMatcher) under the names the flows call. */
    object TitleMatching {
        fun normalizeTitle(title: String?): String? = TitleMatcher.normalize(title)

        fun findMatchingTitle(normalizedTitle: String, normalizedAltTitle: String?, searchResults: Any?): SimpleTitleInfoDto? =
            TitleMatcher.findMatchingTitle(normalizedTitle, normalizedAltTitle, searchResults as List<*>)
    }
}
