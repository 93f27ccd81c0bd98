package app.calendar.flows

import app.list.event.OpenMangaPageEffect
import app.list.event.OpenTitlePageAction
import app.list.event.SearchClearedEffect
import app.list.event.UpdateSearchQuery
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.TitleType

/** The catalogue's effects: a title opens by the list's title type; only a blank search text clears the search. */
class InternalActionMapperTest {
    @Test
    fun effectsFollowTheListsTypeAndTheSearchText() {
        val mapper = InternalActionMapper(TitleType.MANGA)
        val title = SimpleTitleInfoItem(Site.MANGA_POISK, "https://mangapoisk.me/manga/1", null, Names("Башня"), null, null, null)
        assertEquals(OpenMangaPageEffect(title.url, Site.MANGA_POISK), mapper.map(OpenTitlePageAction(title)))
        assertEquals(SearchClearedEffect, mapper.map(UpdateSearchQuery("  ")))
        assertNull(mapper.map(UpdateSearchQuery("башня")))
    }
}
