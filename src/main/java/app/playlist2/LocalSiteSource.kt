package app.playlist2

import app.source.SiteLoader
import ru.bramemex.aniblast.domain.models.Site

/**
 * A site loader that can also report the Site it loads from.
 */
interface LocalSiteSource : SiteLoader {
    val site: Site

    /** Whether the catalogue offers the site's random title (TitleFeed.isSiteSupported): its parser filters it. */
    fun isSupported(site: Site): Boolean = hasFilters(site)
}
