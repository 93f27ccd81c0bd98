/*
 * Opens a title's page from the string clicked in the history list. It chooses the anime or manga
 * page by the view model's site title type.
 */
package app.ui

import app.fragments.factories.ScreenNavigator
import ru.bramemex.aniblast.domain.models.TitleType

internal class TitleClickRef(
    private val receiver: MangaChaptersViewModel
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        with(receiver) {
            val titleType = site.titleType
            val rp = rootPage
            val nav = navigator
            // Title types other than ANIME and MANGA fall to the empty branch, so the click does
            // nothing.
            when (titleType) {
                TitleType.ANIME -> ScreenNavigator.`openAnimePage$default`(nav, p1, site, rp)
                TitleType.MANGA -> ScreenNavigator.`openMangaPage$default`(nav, p1, site, rp)
                else -> {}
            }
        }
    }
}
