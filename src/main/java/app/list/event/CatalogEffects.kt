package app.list.event

import ru.bramemex.aniblast.domain.models.Site

// The catalogue's one-time events that InternalActionMapper gives and the screen's
// TitleListEventHandler handles (it names them after ru.bramemex.aniblast.title_list.new_screen.mvi.entity:
// NavigateBackAction, ClearSearchAction, ShowSitesMenuAction, ShowAnimeFiltersAction,
// ShowMangaFiltersAction, OpenAnimePageDefaultAction, OpenMangaPageAction). They stood nowhere;
// written from the mapper's calls.

/** Back with nothing left to undo on the screen: leave it. */
object ClearEffect : ScreenEvent

/** The search text was cleared. */
object SearchClearedEffect : ScreenEvent

/** Open the site sheet: the current site among the title type's sites. */
data class OpenSitesSelectorEffect(val site: Site, val sites: List<Site>) : ScreenEvent

/** Open the anime filters sheet. */
object OpenAnimeFiltersEffect : ScreenEvent

/** Open the manga filters sheet. */
object OpenMangaFiltersEffect : ScreenEvent

/** Open an anime's page on its site. */
data class OpenAnimePageEffect(val url: String, val site: Site) : ScreenEvent

/** Open a manga's page on its site. */
data class OpenMangaPageEffect(val url: String, val site: Site) : ScreenEvent

/** The back handling's last result (ServerMessageFlow): nothing to scroll or collapse. */
object ClearEvent : ListUpdate
