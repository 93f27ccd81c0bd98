package app.ui

import ru.bramemex.aniblast.domain.models.TitleType

internal class TitleClickRef(
    private val receiver: MangaChaptersViewModel
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        with(receiver) {
            val titleType = site.titleType
            val rp = rootPage
            val nav = navigator
            // Only anime and manga titles open a page. Any other title type does nothing.
            when (titleType) {
                TitleType.ANIME -> nav.openAnimePageDefault(p1, site, rp)
                TitleType.MANGA -> nav.openMangaPage(p1, site, rp)
                else -> {}
            }
        }
    }
}
