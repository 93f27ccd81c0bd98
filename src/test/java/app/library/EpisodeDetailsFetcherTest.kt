/*
 * Saves a watch position of 120 for episode 3 through the download repository, then starts the
 * site stub server. It then collects every state of StreamResolver's source for the same site,
 * url, id and episode. The first state must be Loading and the last a Success. The episode in that
 * Success has to carry the 120 written before the source was built, together with a non-empty
 * playlist from the stub.
 */
package app.library

import app.chronology.StreamResolver
import app.component.GeneratedComponentSource
import app.di.AppComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.bramemex.aniblast.commons_kotlin.LoadableData
import ru.bramemex.aniblast.domain.models.AnimeInfo
import ru.bramemex.aniblast.domain.models.AnimeVideo
import ru.bramemex.aniblast.domain.models.Episode
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.Rating
import ru.bramemex.aniblast.domain.models.Site
import sitestub.SiteStubServer

/** An episode's source as the downloads read it: Loading, then the site's episode with its saved watch position. */
@RunWith(RobolectricTestRunner::class)
class EpisodeDetailsFetcherTest {
    @Test
    fun episodeComesWithItsSavedPosition() = runBlocking(Dispatchers.IO) {
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentSource).component as AppComponent
        val anime = component.createDownloadRepository()
        val info = AnimeInfo(Site.SHIKIMORI, "kaze", null, null, 1001, Names("Путь ветра"), null, null, emptyList(), null, emptyList(), null, null, Rating(0f, 10), null, "", emptyList(), null, isSubscribeNewEpisodes = false)
        // first() throws if the lambda finishes without emitting, so this also requires
        // RecordWatchLambda to emit once it runs; 120L becomes the saved currentPosition.
        flow<Unit> { RecordWatchLambda(anime, AnimeVideo(info, Episode(3, null, 120L, 1400L, emptyList())))(this) }.first()

        SiteStubServer.start()
        // ShikiLinkResolver as ActivityModule builds it: the Shikimori repository, the anime parser router, the title store.
        val resolver = ShikiLinkResolver(component.createSessionController(), component.createCacheManager(), anime)
        // toList collects until the source completes, so the source must end on its own after its
        // last state.
        val states = StreamResolver(resolver, anime).createSource(Site.SHIKIMORI, "kaze", 1001, 3).toList()
        assertEquals(LoadableData.Loading, states.first())
        val episode = (states.last() as LoadableData.Success).data
        assertEquals(3, episode.episodeNumber)
        assertEquals(120L, episode.currentPosition)
        assertTrue(episode.playlist.isNotEmpty())
    }
}
