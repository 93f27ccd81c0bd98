package app.playlist2

import app.source.SiteParser
import ru.bramemex.aniblast.domain.models.Site

/**
 * A site parser that can also report the Site it belongs to.
 */
interface SiteSource : SiteParser {
    val site: Site
}
