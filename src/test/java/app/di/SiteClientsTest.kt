package app.di

import app.source.SiteLoader
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.bramemex.aniblast.App
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.parsed.SimpleTitleInfoDto
import sitestub.SiteStubServer

/**
 * The DI's site clients: the manga search of the component's parser router reaches MangaLib over
 * the app's own client (providers 13 to 19), its User-Agent client (51) and parser (50).
 */
@RunWith(RobolectricTestRunner::class)
class SiteClientsTest {
    @Test
    fun mangaLibSearchFromTheComponentReachesTheSite() = runBlocking {
        SiteStubServer.start()
        val component = (RuntimeEnvironment.getApplication() as App).component as AppComponent
        val router = component.sourceParserRouterProvider.get() as SiteLoader
        val found = router.browse(Site.MANGA_LIB, "Tower", 1) as List<SimpleTitleInfoDto>
        assertEquals("Стеклянная башня", found.single().names.title)
    }
}
