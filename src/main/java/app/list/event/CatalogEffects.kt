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

// The effects of the sections that join later (InternalActionMapper holds back their lines:
// the notifications' link and settings, the unread chapters, the downloaded titles); the handler
// names them OpenInBrowserAction, OpenSettingsAction, OpenMangaInfoAction and PagingEventSink.

/** Open a link in the browser. */
data class OpenLinkEffect(val url: String) : ScreenEvent

/** Open the settings at a section. */
data class OpenSettingsEffect(val section: ru.bramemex.aniblast.domain.models.settings.SettingsItemType?) : ScreenEvent

/** Open a manga's page, then the reader at a chapter. */
data class OpenMangaChapterEffect(val chapter: String, val mangaInfo: ru.bramemex.aniblast.domain.models.MangaInfo) : ScreenEvent

/** Open the downloaded titles of a title type (the mapper's name for it). */
data class PagingEventSink(val item: ru.bramemex.aniblast.domain.models.TitleType) : ScreenEvent
