package app.playlist2

import app.source.SiteParser
import ru.bramemex.aniblast.domain.models.Site

/**
 * A site parser that can also report the Site it belongs to.
 */
interface SiteSource : SiteParser {
    val site: Site

    /** Whether the catalogue offers the site's random title (TitleFeed.isSiteSupported): its parser searches it. */
    fun isSupported(site: Site): Boolean = supportsSearch(site)
}
