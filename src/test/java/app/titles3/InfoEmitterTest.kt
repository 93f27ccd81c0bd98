/*
 * Checks that InfoEmitter, given a page state with a loaded TitleInfo, emits the selector event
 * that fits the title's type. page() builds each state by copying TitlePageState.INITIAL with only
 * the type and info replaced. emitted() runs the emitter against a collector and keeps the last
 * value.
 */
package app.titles3

import app.ui.action.OpenCalviRex
import app.ui.action.OpenChapterList2
import app.ui.action.TitlePageState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.Rating
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.TitleInfo
import ru.bramemex.aniblast.domain.models.TitleType

/** The title page's "select episode/chapter" opens the selector with the loaded title. */
class InfoEmitterTest {
    /**
     * The arguments are positional, so adding or reordering TitlePageState's fields would shift
     * both these values and the mask bits.
     */
    private fun page(type: TitleType, info: TitleInfo): TitlePageState {
        val s = TitlePageState.INITIAL
        // Bits 0 (titleType) and 6 (titleInfo) take the new values; every other field is kept.
        return TitlePageState.copy(s, type, null, null, null, null, null, info, null, null, null, null, null, null, null, null,
            false, false, false, null, false, false, false, false, false, false, false, null, null, null, null, false, false, null,
            (1 or 64).inv(), 3)
    }

    /**
     * Only the last emitted value is kept; it is null if the emitter sends nothing, which makes
     * the cast in the test throw.
     */
    private fun emitted(state: TitlePageState): Any? {
        var last: Any? = null
        runBlocking { InfoEmitter(state).invoke(FlowCollector { last = it }) }
        return last
    }

    @Test
    fun animeOpensEpisodeSelectorAndMangaTheChapterList() {
        // The same TitleInfo serves both cases; only the TitleType passed to page() changes which
        // event is emitted.
        val info = TitleInfo(site = Site.ANIME_GO, url = "/anime/naruto", firstChapterUrl = null, poster = null, titleId = 7,
            names = Names("Naruto"), episodesCount = null, nextEpisodeDate = null, genres = listOf("action"), ageOfRestriction = null,
            voiceActing = null, type = "TV", duration = null, rating = Rating(8.5f, 10), dateOfReleased = null, description = "",
            linkedAnime = emptyList(), linkedMangas = null, chapterAmount = null, status = null, seeAlso = emptyList(),
            episodeParameters = null, isSubscribeNewEpisodes = true)
        // The URL, titleId 7 and subscribe flag must reach the event's animeInfo unchanged, with
        // titleId appearing as animeId.
        val anime = emitted(page(TitleType.ANIME, info)) as OpenCalviRex
        assertEquals("/anime/naruto", anime.animeInfo.url)
        assertEquals(7, anime.animeInfo.animeId)
        assertEquals(true, anime.animeInfo.isSubscribeNewEpisodes)
        val manga = emitted(page(TitleType.MANGA, info)) as OpenChapterList2
        assertEquals(Names("Naruto"), manga.mangaInfo.names)
    }
}
