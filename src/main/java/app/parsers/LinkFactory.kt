package app.parsers

import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.TitleType

/**
 * Builds the ru.aniblast:// link of a title page (TitlePageLinkBuilder).
 */
interface LinkFactory {
    fun createLink(titleUrl: String, site: Site, titleType: TitleType): String
}
