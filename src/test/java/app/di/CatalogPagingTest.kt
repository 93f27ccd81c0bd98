/*
 * Checks the catalogue paging sources that RequestFactoryB0 builds from a ProviderFactory over the
 * app component, with SiteStubServer running. An anime listing's first page holds every stub anime
 * and points at page 2. A manga text search returns fewer rows than the same site's listing.
 */
package app.di

import androidx.paging.PagingSource
import app.component.GeneratedComponentSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.bramemex.aniblast.domain.models.Site
import sitestub.SiteStubServer

/** The catalogue's paging source (SearchRequest from RequestFactoryB0): a site's listing by filters and sort, or its search by text. */
@RunWith(RobolectricTestRunner::class)
class CatalogPagingTest {
    /**
     * Loads a refresh with no key and a load size of 30, blocking the test thread; the cast fails
     * the test unless the source returns a Page.
     */
    private fun PagingSource<Int, Any>.firstPage() = runBlocking { load(PagingSource.LoadParams.Refresh(null, 30, false)) as PagingSource.LoadResult.Page }

    @Test
    fun listsASiteAndSearchesIt() {
        SiteStubServer.start()
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentSource).component as AppComponent
        val factory = RequestFactoryB0(ProviderFactory(component, 0))
        val anime = factory.getFilteredAnime(Site.ANIME_GO, emptyList<Any>(), "rating").firstPage()
        assertEquals(SiteStubServer.animes.size, anime.data.size)
        assertEquals(2, anime.nextKey)
        val listed = factory.getFilteredManga(Site.MANGA_POISK, emptyList<Any>(), "-year").firstPage()
        val found = factory.getManga(Site.MANGA_POISK, "-year", "a").firstPage()
        // The text "a" must match at least one manga but not all of them, so the search narrows
        // the listing without emptying it.
        assertTrue(found.data.size in 1 until listed.data.size)
    }
}
