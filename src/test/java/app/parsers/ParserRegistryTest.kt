/*
 * Builds a ParserRegistry from three parsers and one DeepLinkRouter for each kind from 0 to 2. It
 * checks that custom-scheme links resolve to deep-link objects and map to the executor of the
 * expected kind. A link made by TitlePageLinkBuilder resolves back to an equal object. Links with
 * an unmatched first segment or an unknown site value resolve to null.
 */
package app.parsers

import android.net.Uri
import app.deeplink.TitlePageLinkBuilder
import app.navigation2.CommandHistory
import app.sites.TitlePageDeepLinkHandler
import com.google.gson.Gson
import navigation.deeplink.DeepLinkHandler
import navigation.deeplink.DeepLinkRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.bramemex.aniblast.deeplink.main.MainDeepLink
import ru.bramemex.aniblast.deeplink.newEpisodes.NewEpisodesDeepLink
import ru.bramemex.aniblast.deeplink.titlePage.TitlePageDeepLink
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.TitleType

/** The parsers and executors as the DI builds them (AppComponent, ProviderFactory 31, 32, 67). */
@RunWith(RobolectricTestRunner::class)
class ParserRegistryTest {
    private val gson = Gson()
    private val parsers = setOf(DeepLinkHandler(0), DeepLinkHandler(1), TitlePageDeepLinkHandler(TitlePageDeepLink::class))
    private val router = CommandHistory()
    /**
     * Three executors, of kinds 0, 1 and 2, all share the one CommandHistory router.
     */
    private val registry = ParserRegistry(gson, parsers, (0..2).map { DeepLinkRouter(router, it) }.toSet())

    @Test
    fun aTitleLinkBuiltByTitlePageLinkBuilderResolvesToItsTitleAndExecutor() {
        val link = TitlePageLinkBuilder(DeepLinkBuilder(gson, parsers))
            .createLink("https://mangalib.me/ru/manga/1 x", Site.MANGA_LIB, TitleType.MANGA)
        // The url query value is percent-encoded, with the space as %20. The site is written in a
        // form other than its enum constant name, while the title type keeps its constant name.
        assertEquals("ru.aniblast://1/titlePage/open?url=https%3A%2F%2Fmangalib.me%2Fru%2Fmanga%2F1%20x&site=MangaLib&titleType=MANGA", link)
        val parsed = registry.resolve(Uri.parse(link))
        assertEquals(TitlePageDeepLink("https://mangalib.me/ru/manga/1 x", Site.MANGA_LIB, TitleType.MANGA), parsed)
        // executorsById is keyed by the parsed link's class, and title-page links go to the kind 2
        // executor.
        assertEquals(2, registry.executorsById[parsed!!::class]!!.kind)
    }

    @Test
    fun mainAndNewEpisodesLinksResolveAndOthersDoNot() {
        assertEquals(MainDeepLink, registry.resolve(Uri.parse("ru.aniblast://1/main")))
        assertEquals(NewEpisodesDeepLink, registry.resolve(Uri.parse("ru.aniblast://1/newEpisodes")))
        // New-episodes links go to the kind 1 executor.
        assertEquals(1, registry.executorsById[NewEpisodesDeepLink::class]!!.kind)
        // Only the segment after the scheme differs from the main link above, and that alone is
        // enough for resolve to return null rather than throw.
        assertNull(registry.resolve(Uri.parse("ru.aniblast://2/main")))
        // The path and parameters match the title-page form, but the unknown site value makes
        // parsing fail, giving null.
        assertNull(registry.resolve(Uri.parse("ru.aniblast://1/titlePage/open?url=x&site=Nowhere&titleType=ANIME")))
    }
}
