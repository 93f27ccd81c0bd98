/*
 * Builds the title page's store from real app components and runs it against SiteStubServer. The
 * test wires a TitleStateFactory into a TitleEffectsProvider, then a ValueHolder with that source,
 * the reducer and the news mapper. It waits for every section and the ad slot to settle, then
 * checks the loaded state and the rows. Last, it inserts a watched-episode row and waits for the
 * state to pick it up.
 */
package app.titles3

import android.os.Looper
import app.chronology.StreamResolver
import app.chronology2.TitleChronologyLoader
import app.component.GeneratedComponentSource
import app.core.AnimeInfoCache
import app.db.queries.AnimeVideoQuery
import app.di.ActivityModule
import app.di.AppComponent
import app.di.SingletonComponent
import app.download.DownloadViewModel
import app.library.ParserBundle
import app.library.ShikiLinkResolver
import app.titles5.DataSourcePair
import app.titles2.CharactersSection
import app.titles2.ChronologyItem
import app.titles2.CoubsListItem
import app.titles2.VideosSectionItem
import app.ui.action.ContentLoaded2
import app.ui.action.LoadState
import app.ui.action.TitlePageState
import app.values.ValueHolder
import com.yandex.mobile.ads.common.AdRequest
import kotlinx.coroutines.CoroutineStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import app.mappers.toAnimeInfo
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.bramemex.aniblast.advertising.models.MonetizationConfig
import ru.bramemex.aniblast.advertising.models.MyTargetAdConfig
import ru.bramemex.aniblast.data.source.AppDataBase
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.TitleType
import sitestub.SiteStubServer

/** The title page's source loads an anime from its site, and its characters and chronology from Shikimori and its ad slot's state, through the app's repositories into the page's state. */
@RunWith(RobolectricTestRunner::class)
class TitlePageLoadTest {
    @Test fun sourceLoadsTheTitleFromItsSite() {
        SiteStubServer.start()
        val c = (RuntimeEnvironment.getApplication() as GeneratedComponentSource).component as AppComponent
        val anime = c.createDownloadRepository()
        // The same download repository instance is shared by the link resolver, StreamResolver and
        // ParserBundle below.
        val animeSource = ShikiLinkResolver(c.createSessionController(), c.createCacheManager(), anime)
        val manga = AppComponent.createRepository(c)
        // The null arguments are dependencies this test does not supply; the assertions cover only
        // what the rest produce.
        val factory = TitleStateFactory(AnimeVideoQuery(animeSource), AnimeInfoCache(manga, c.createLocalRepository()), StreamResolver(animeSource, anime),
            TitleChronologyLoader(manga, c.createLocalRepository()), null, c.titleListRepository(),
            null, c.provider65.get() as DataSourcePair, ParserBundle(anime, c.createLocalRepository()), null)
        val url = "https://animego.org/anime/kaze-no-tabi-1001"
        val source = TitleEffectsProvider(factory, ActivityModule(c, SingletonComponent(c)).createNetworkSetup(), MonetizationConfig(AdRequest.Builder("R-M-1").build(), MyTargetAdConfig(1)),
            TitleType.ANIME, url, Site.ANIME_GO, false)
        // Parts one, three and four are set: the effects source, the reducer and the mapper from
        // results to one-time events.
        val store = ValueHolder("TitlePage", TitlePageState.INITIAL) { parts ->
            parts.setFirst(source)
            parts.setThird(TitlePageReducer())
            parts.setFourth(TitlePageNewsMapper())
        }
        val viewModel = DownloadViewModel(store, CoroutineStart.DEFAULT)
        fun state() = viewModel.state.value as TitlePageState
        // Waits up to about 30 seconds (3000 passes, 10 ms apart). It stops only when the page is
        // loaded, every section is non-null and the ad slot has reached ERROR.
        for (i in 0 until 3000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (state().loadingState == LoadState.LOADED && state().notifications != null && state().characters != null && state().coubs != null && state().videos != null && state().reviews != null && state().chronology != null && state().monetizationLoadingState == LoadState.ERROR) break
            Thread.sleep(10)
        }
        assertEquals(LoadState.LOADED, state().loadingState)
        assertEquals("Путь ветра", state().titleInfo!!.names.title)
        // The title's episode count must report 12 as its last episode; the watched-episode check
        // below depends on this.
        assertEquals(12, state().titleInfo!!.episodesCount!!.lastEpisode)
        assertEquals(true, state().isStartEnabled)
        assertNotNull(state().notifications)
        // The characters, chronology, coubs, videos and reviews come from the Shikimori stand-in and reach the page's rows.
        val rows = (state().viewState as ContentLoaded2).items
        assertEquals(true, rows.any { it is CharactersSection } && rows.any { it is CoubsListItem } && rows.any { it is VideosSectionItem })
        assertEquals(true, rows.count { it is ChronologyItem } > 1)
        // The page's ad slot: the ad stand-ins bring none, so it ends in error.
        assertEquals(LoadState.ERROR, state().monetizationLoadingState)
        assertEquals(true, state().reviews!!.isNotEmpty())

        // A watched episode past the title's last (15 of 12) comes back as the last one to watch.
        kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) {
            (c.appDatabase.get() as AppDataBase).animeVideoDao().insert(pelvedex.AnimeVideoEntity(10L, state().titleInfo!!.toAnimeInfo(),
                ru.bramemex.aniblast.domain.models.Episode(15, null, null, null, emptyList())))
        }
        for (i in 0 until 1000) { shadowOf(Looper.getMainLooper()).idle(); if (state().lastEpisodeNumberToWatch == 12) break; Thread.sleep(10) }
        assertEquals(12, state().lastEpisodeNumberToWatch)
        // Clear-history is enabled once a watched row exists for the title.
        assertEquals(true, state().isClearHistoryEnabled)
    }
}
