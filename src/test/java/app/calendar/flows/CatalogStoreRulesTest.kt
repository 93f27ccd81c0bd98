/*
 * Checks the catalogue store's two stages against fixed inputs. InternalActionMapper turns actions
 * into one-off screen effects, and TitleActionProcessor's reduce turns events into flows of list
 * updates, which the test collects with toList. Each reduce call gets TitleListState.DEFAULT, so
 * no state carries over between calls. The notification case chains both stages: the processor's
 * single result is fed to the mapper.
 */
package app.calendar.flows

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStates
import app.list.event.MainListLoadStateChanged
import app.list.event.ModeFraction
import app.list.event.OpenMangaPageEffect
import app.list.event.OpenTitlePageAction
import app.list.event.SearchClearedEffect
import app.list.event.TitleListSlide
import app.list.event.TitleListState
import app.list.event.UpdateMainListStates
import app.list.event.UpdateSearchQuery
import app.list.event.UpdateTitleListBehaviorState
import app.server.ServerPreferences
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.TitleType

/**
 * The catalogue store's rules: a title opens by the list's title type; only a blank search text clears the search;
 * a failed first load with no titles is the no-data state; a part-way slide of the list is a fractional mode.
 */
class CatalogStoreRulesTest {
    @Test
    fun effectsFollowTheListsTypeAndTheSearchText() {
        // The mapper is fixed to MANGA, so opening a title is expected to give the manga page
        // effect carrying the title's url and site.
        val mapper = InternalActionMapper(TitleType.MANGA)
        val title = SimpleTitleInfoItem(Site.MANGA_POISK, "https://mangapoisk.me/manga/1", null, Names("Башня"), null, null, null)
        assertEquals(OpenMangaPageEffect(title.url, Site.MANGA_POISK), mapper.map(OpenTitlePageAction(title)))
        // A query of only spaces counts as blank and maps to SearchClearedEffect; the non-blank
        // query below maps to null, meaning no effect at all.
        assertEquals(SearchClearedEffect, mapper.map(UpdateSearchQuery("  ")))
        assertNull(mapper.map(UpdateSearchQuery("башня")))
    }

    @Test
    fun loadStatesAndSlidesBecomeTheListsFlags() = runBlocking {
        val handler = TitleActionProcessor(ServerPreferences(null), null)
        val error = LoadState.Error(java.io.IOException())
        // The refresh state and the source's refresh are both Error while append and prepend are
        // NotLoading, which is how a failed first load is reported.
        val states = CombinedLoadStates(error, LoadState.NotLoading(false), LoadState.NotLoading(false), LoadStates(error, LoadState.NotLoading(false), LoadState.NotLoading(false)), null)
        // The same load states give different flags by item count: with 0 items the third flag is
        // set, and with 3 items only the first flag is set.
        assertEquals(listOf(UpdateMainListStates(false, false, true, false)), handler.reduce(MainListLoadStateChanged(states, 0), TitleListState.DEFAULT).toList())
        assertEquals(listOf(UpdateMainListStates(true, false, false, false)), handler.reduce(MainListLoadStateChanged(states, 3), TitleListState.DEFAULT).toList())
        // The slide's fraction passes through unchanged, so 0.5 becomes ModeFraction(0.5f).
        assertEquals(listOf(UpdateTitleListBehaviorState(ModeFraction(0.5f))), handler.reduce(TitleListSlide(0.5f), TitleListState.DEFAULT).toList())
    }

    /** A notification's button: its link opens in the browser; the settings action opens the settings at its section. */
    @Test
    fun aNotificationsButtonOpensItsLink() = runBlocking {
        val handler = TitleActionProcessor(ServerPreferences(null), null)
        val mapper = InternalActionMapper(TitleType.ANIME)
        val notice = ru.bramemex.aniblast.domain.models.remoteConfig.Notifications.Notification("news", "Новости", null, null, "Открыть", "https://t.me/aniblast")
        // The notification's last field is its button link; the processor emits exactly one
        // LinkEvent with it, which the mapper then turns into OpenLinkEffect.
        val results = handler.reduce(app.list.event.NotificationButtonClick(notice), TitleListState.DEFAULT).toList()
        assertEquals(listOf(app.list.event.LinkEvent("https://t.me/aniblast")), results)
        assertEquals(app.list.event.OpenLinkEffect("https://t.me/aniblast"), mapper.map(results.single()))
        val settings = ru.bramemex.aniblast.domain.models.settings.SettingsItemType.INTERNET
        assertEquals(app.list.event.OpenSettingsEffect(settings), mapper.map(app.list.event.OpenSettingsAction(settings)))
    }
}
