package app.playlist2

import app.source.SiteLoader
import ru.bramemex.aniblast.domain.models.Site

/**
 * A site loader that can also report the Site it loads from.
 */
interface LocalSiteSource : SiteLoader {
    val site: Site
}
