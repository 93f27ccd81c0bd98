/*
 * Runs the AnimeGO parser from StandInSources from its home filters to one episode's playlists. It
 * goes through a genre filter, a search, the first hit's info and details, updates and a popular
 * pick. Last, it parses episode 3 from its data id.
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
import ru.bramemex.aniblast.domain.models.parsed.anime_go.AnimeInfoDto

/** The AnimeGO source (BrabeDorParser, which ProviderFactory builds) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AnimeGoSourceTest {
    @Test fun catalogueTitleAndEpisodePlaylists() = runBlocking {
        val parser = StandInSources.animeGo()
        val site = Site.ANIME_GO
        // The first home entry is taken as the genre chips.
        val genre = ((parser.loadHome(site) as List<*>)[0] as FilterDto.Chips).values.first { it.filterTitle == "Комедия" }
        val comedies = parser.getChapterPages(site, listOf(AppliedFilter.Chip(genre.queryTitle, genre.queryValue)), "rating", 1) as List<*>
        assertEquals(2, comedies.size)
        val found = parser.searchPage("kaze", 1)
        assertEquals(listOf("Путь ветра", "Путь ветра 2"), found.map { it.names.title })
        val info = parser.getSeriesInfo(site, found[0].url) as AnimeInfoDto
        // The first hit has twelve episode parameters.
        assertEquals(12, info.episodeParameters!!.size)
        assertEquals(2, (parser.getTitleDetails(site, found[0].url) as List<*>).size)
        assertEquals(listOf("Путь ветра 2", "Кошачье кафе"), parser.getUpdates().map { it.name })
        assertTrue((parser.fetchPopular(site) as String).startsWith("https://animego.org/anime/"))
        // Index 2 holds the third episode, matching the number 3 passed with its data id.
        val episode = parser.parseEpisode(info.episodeParameters!![2].dataId, 3)
        assertEquals(listOf("AniStub", "VoiceLab"), episode.playlist.map { it.voiceActing })
        // the Evvovik player gives 360 and 720, Aniboom 480 and 1080 (HLS and DASH), CVH 360 to 1080
        assertTrue(episode.playlist[0].qualities.size >= 6)
    }
}
