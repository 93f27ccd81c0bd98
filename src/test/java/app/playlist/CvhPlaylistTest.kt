/*
 * Starts the local site server and builds CvhRepository with Retrofit and Gson at a base URL read
 * from an app string resource. CdnIframeResolver must turn a player URL into four qualities in
 * ascending order. EpisodePlaylistLoader must give one playlist entry per dubber, in the order
 * asserted.
 */
package app.playlist

import app.api.CvhApi
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import sitestub.SiteStubServer

/** The episode playlists' CVH side: a player URL becomes its qualities, an episode gets one playlist per dubber. */
@RunWith(RobolectricTestRunner::class)
class CvhPlaylistTest {
    /**
     * The repository is lazy, so the server is started the first time a test touches it, before
     * the base URL is read.
     */
    private val repository by lazy {
        SiteStubServer.start()
        // The base URL comes from a string resource looked up by its raw id.
        val base = RuntimeEnvironment.getApplication().getString(2131951764)
        CvhRepository(Retrofit.Builder().baseUrl(base).client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create()).build().create(CvhApi::class.java))
    }

    @Test fun iframeQualitiesAndEpisodePlaylists() = runBlocking {
        // The second argument is empty. The !! fails the test if no qualities come back for this
        // URL.
        val qualities = CdnIframeResolver(repository).requestStream("https://player.example/cdn-iframe/1001/VoiceLab/1/3", "")!!
        assertEquals(listOf("360", "480", "720", "1080"), qualities.map { it.quality })
        // Index 2 is the third entry of the ordered quality list checked above.
        assertEquals("https://api.cvh.example/mp4/vk1001_3_1-720.mp4", qualities[2].videoData.videoUrl)
        val episode = EpisodePlaylistLoader(repository, "1001", 3).load()!!
        assertEquals(listOf("AniStub", "VoiceLab"), episode.playlist.map { it.voiceActing })
        // The first dubber's entry carries all four qualities.
        assertEquals(4, episode.playlist[0].qualities.size)
    }
}
