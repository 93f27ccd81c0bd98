/*
 * Runs the Shikimori source from StandInSources through its catalogue calls: home filters,
 * filtered and sorted catalogue pages, search, latest, a catalogue page and a popular pick. It
 * then loads one title's info, details, a character, character roles and chronology. Results come
 * back untyped and are cast in the test.
 */
package brabedor

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.bramemex.aniblast.domain.models.AppliedFilter
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.parsed.FilterDto
import ru.bramemex.aniblast.domain.models.parsed.SimpleTitleInfoDto
import ru.bramemex.aniblast.domain.models.parsed.anime_go.AnimeInfoDto

/** The Shikimori anime catalogue through ShikimoriAnimeSource against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AnimeCatalogueTest {
    private val source = StandInSources.shikimori()
    private val site = Site.SHIKIMORI

    /**
     * Casts each element, so any element that is not a SimpleTitleInfoDto fails the test.
     */
    private fun List<*>.titles() = map { (it as SimpleTitleInfoDto).names.title }

    @Test fun catalogueSearchAndDetails() = runBlocking {
        // loadHome returns mixed entries; only the chip filters are kept, three of them in this
        // order.
        val filters = (source.loadHome(site) as List<*>).filterIsInstance<FilterDto.Chips>()
        assertEquals(listOf("Статус", "Тип", "Жанры"), filters.map { it.title })
        // filters[2] is the genres group. The chip's query title and value, not its label, go into
        // the applied filter.
        val comedy = filters[2].values.first { it.filterTitle == "Комедия" }
        val ranked = source.getChapterPages(site, listOf(AppliedFilter.Chip(comedy.queryTitle, comedy.queryValue)), "ranked", 1) as List<*>
        assertEquals(listOf("Звёздная лаборатория", "Кошачье кафе"), ranked.titles())
        // The kind tv together with the year range 2021 to 2021 narrows the result to one title.
        val tv2021 = source.getChapterPages(site, listOf(AppliedFilter.Chip("kind", "tv"), AppliedFilter.YearRange(2021, 2021)), "popularity", 1) as List<*>
        assertEquals(listOf("Путь ветра"), tv2021.titles())
        assertEquals(listOf("Путь ветра", "Путь ветра 2"), (source.search(site, "kaze", 1) as List<*>).titles())
        assertEquals(listOf("Путь ветра 2"), (source.getLatest(site) as List<*>).titles())
        // sorted() is used because the order of the catalogue page is not what is checked.
        assertEquals(listOf("Кошачье кафе", "Путь ветра 2"), (source.getCatalogPage(site, 1, 10) as List<*>).titles().sorted())
        // Only the URL prefix is checked.
        assertTrue((source.fetchPopular(site) as String).startsWith("https://shikimori.one/animes/"))

        val info = source.getSeriesInfo(site, "https://shikimori.one/animes/1001-kaze-no-tabi") as AnimeInfoDto
        assertEquals("Путь ветра", info.names.title)
        assertEquals(12, info.episodesCount!!.lastEpisode)
        assertEquals(listOf("Путь ветра 2"), info.linkedAnime.map { it.names.title })
        // Takes a path on the site, not the full URL that getSeriesInfo takes.
        assertEquals(2, (source.getTitleDetails(site, "/animes/1001-kaze-no-tabi") as List<*>).size)
        assertEquals("Сора из «Путь ветра».", source.getCharacter("501").description)
        // One role list per character.
        assertEquals(listOf(listOf("Main"), listOf("Supporting")), source.getCharacterRoles("animes", "1001").map { it.roles })
        assertEquals(listOf("Путь ветра", "Путь ветра 2"), source.getChronology("animes", "1001").map { it.name })
    }
}
