package app.library

import app.api.BrabeDorApi
import app.api.ShikimoriApi
import app.cache2.ShikimoriParser
import app.chronology.StreamResolver
import app.component.GeneratedComponentSource
import app.di.AppComponent
import app.titles5.SiteResolver
import brabedor.StandInSources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import okhttp3.OkHttpClient
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.bramemex.aniblast.commons_kotlin.LoadableData
import ru.bramemex.aniblast.domain.models.AnimeInfo
import ru.bramemex.aniblast.domain.models.AnimeVideo
import ru.bramemex.aniblast.domain.models.Episode
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.Rating
import ru.bramemex.aniblast.domain.models.Site

/** An episode's source as the downloads read it: Loading, then the site's episode with its saved watch position. */
@RunWith(RobolectricTestRunner::class)
class EpisodeDetailsFetcherTest {
    @Test
    fun episodeComesWithItsSavedPosition() = runBlocking(Dispatchers.IO) {
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentSource).component as AppComponent
        val anime = component.createDownloadRepository()
        val info = AnimeInfo(Site.SHIKIMORI, "kaze", null, null, 1001, Names("Путь ветра"), null, null, emptyList(), null, emptyList(), null, null, Rating(0f, 10), null, "", emptyList(), null, isSubscribeNewEpisodes = false)
        flow<Unit> { RecordWatchLambda(anime, AnimeVideo(info, Episode(3, null, 120L, 1400L, emptyList())))(this) }.first()

        val source = StandInSources.shikimori()
        // The AppComponent's Shikimori client (provider 13) is not in the build yet: the repository and the parsers over the stand-in's APIs.
        val api = Retrofit.Builder().baseUrl(Site.SHIKIMORI.baseUrl).client(OkHttpClient()).addConverterFactory(GsonConverterFactory.create()).build()
        val shikimori = ShikimoriRepository(api.create(ShikimoriApi::class.java), ShikimoriParser(api.create(BrabeDorApi::class.java), Site.SHIKIMORI.baseUrl), source)
        // The anime parser router as createCacheManager builds it, over the stand-in's Shikimori source.
        val resolver = ShikiLinkResolver(shikimori, AnimeParserRouter(component.siteResolverProvider.get() as SiteResolver, hashSetOf(source)), anime)
        val states = StreamResolver(resolver, anime).createSource(Site.SHIKIMORI, "kaze", 1001, 3).toList()
        assertEquals(LoadableData.Loading, states.first())
        val episode = (states.last() as LoadableData.Success).data
        assertEquals(3, episode.episodeNumber)
        assertEquals(120L, episode.currentPosition)
        assertTrue(episode.playlist.isNotEmpty())
    }
}
