package app.di

import app.api.MangaLibApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.bramemex.aniblast.App
import sitestub.SiteStubServer

/** The DI's site clients (providers 13 to 19, 51): MangaLib's API over the app's own client, trust manager and host check. */
@RunWith(RobolectricTestRunner::class)
class SiteClientsTest {
    @Test
    fun mangaLibApiFromTheComponentReachesTheSite() = runBlocking {
        SiteStubServer.start()
        val component = (RuntimeEnvironment.getApplication() as App).component as AppComponent
        val api = component.mangaLibApiProvider.get() as MangaLibApi
        val chapters = api.getMangaChapters("1--tower-of-glass")
        assertEquals(200, chapters.code())
        assertEquals(4, chapters.body()!!.data!!.size)
    }
}
