package app.library

import api.SiteApi
import app.common.NoOpHandler
import app.core.TaggedHolder2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.bramemex.aniblast.domain.models.Site
import app.titles5.TitleMatcher
import ru.bramemex.aniblast.domain.models.parsed.SimpleTitleInfoDto

/**
 * The sites' title search as this package's flows read it (TitleInfoFlow and TitleMatchFlow, which
 * app.titles5.TitleFetcher runs, SiteUrlFlow, ResolvedUrlFlow, TitleListFlow, TitleListFlow2,
 * LinkedAnimeFlow; the catalogue's feed: its random title and home sections' lists, api.SiteApi): the title matching (helpers), the anime parsers' router (parser: TaggedHolder2's kind 27) and the manga
 * parsers' router (router, sourceRouter). Stood nowhere (a role of R8's EventFilter hub); written
 * from its callers.
 */
class EventFilter(@JvmField val kind: Int) : SiteApi {
    lateinit var parser: TaggedHolder2
    lateinit var router: SourceParserRouter

    /** The routers of this search's kind, as the catalogue's feed asks them (kind 25 the anime parsers', any other the manga parsers'). */
    @JvmField var delegate: Any? = null

    constructor(parser: TaggedHolder2, router: SourceParserRouter, kind: Int) : this(kind) {
        this.parser = parser
        this.router = router
        delegate = if (kind == 25) parser else router
    }

    constructor(parser: TaggedHolder2, router: SourceParserRouter) : this(parser, router, 0)

    // The catalogue feed's searches as the dash SwitchingProvider's create builds them (its RemoteSource):
    // over one router each, the anime parsers' (kind 25) or the manga parsers' (26); the handler and
    // the dispatcher that it hands in are given no work here.
    constructor(api: TaggedHolder2, @Suppress("UNUSED_PARAMETER") handler: NoOpHandler, @Suppress("UNUSED_PARAMETER") dispatcher: Any?) : this(25) {
        parser = api
        delegate = api
    }

    constructor(api: SourceParserRouter, @Suppress("UNUSED_PARAMETER") handler: NoOpHandler, @Suppress("UNUSED_PARAMETER") dispatcher: Any?) : this(26) {
        router = api
        delegate = api
    }

    /** A random title's url on [site]: the anime parsers' (SiteUrlFlow) for kind 25, else the manga parsers' (ResolvedUrlFlow). */
    fun randomTitle(site: Site): Flow<String> = if (kind == 25) SiteUrlFlow(this, site)() else flow { ResolvedUrlFlow(this@EventFilter, site).collect(this) }

    val sourceRouter: Any get() = router

    val helpers: TitleMatching get() = TitleMatching

    /** The CommonHelpers hub's title matching (moved to app.titles5.TitleMatcher) under the names the flows call. */
    object TitleMatching {
        fun normalizeTitle(title: String?): String? = TitleMatcher.normalize(title)

        fun findMatchingTitle(normalizedTitle: String, normalizedAltTitle: String?, searchResults: Any?): SimpleTitleInfoDto? =
            TitleMatcher.findMatchingTitle(normalizedTitle, normalizedAltTitle, searchResults as List<*>)
    }
}
