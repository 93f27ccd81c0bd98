/*
 * Starts the site stub before each test. The tests then check how an episode's playlists are
 * joined and what each video player gives.
 */
package brabedor

import app.evvovik.EvvovikParser
import app.source.aniboom.AniboomVideoExtractor
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.bramemex.aniblast.domain.models.Site
import sitestub.SiteStubServer

/** An episode's playlists joined from the Evvovik and CVH APIs, and the Evvovik, Aniboom and Sibnet players' qualities. */
@RunWith(RobolectricTestRunner::class)
class EpisodePlaylistsTest {
    @Before fun start() = SiteStubServer.start()

    @Test fun episodeJoinsBothApis() = runBlocking {
        // FetchEpisodeWithPlaylists runs as the coroutineScope block, for title 1001, episode 3.
        val episode = coroutineScope(FetchEpisodeWithPlaylists(StandInSources.shikimori(), 1001, 3))
        assertEquals(3, episode.episodeNumber)
        // each dubber is in both APIs; the playlists are grouped by voice, with the qualities of both
        assertEquals(listOf("AniStub", "VoiceLab"), episode.playlist.map { it.voiceActing })
        assertEquals(6, episode.playlist[0].qualities.size)
    }

    @Test fun evvovikPlayerGivesQualities() = runBlocking {
        // The 720p link is requested, and the result still lists both 360 and 720.
        val qualities = EvvovikParser().requestStream("https://kodikplayer.com/seria/100103/h0/720p", Site.ANIME_GO.baseUrl)!!
        assertEquals(listOf("360", "720"), qualities.map { it.quality })
        assertEquals("https://cdn.kodikplayer.com/s/m/100103/720.mp4:hls:manifest.m3u8", qualities[1].videoData.videoUrl)
        assertEquals(listOf("10000" to "90000", "1200000" to "1290000"), qualities[1].videoData.fragments)
    }

    @Test fun aniboomPlayerGivesQualities() = runBlocking {
        // The Aniboom result is untyped and is cast element by element.
        val qualities = AniboomVideoExtractor().requestStream("https://aniboom.one/embed/ab1", "1") as List<*>
        val list = qualities.map { it as ru.bramemex.aniblast.domain.models.VideoQuality }
        // 1080 appears twice, once for HLS and once for DASH. The DASH entry at index 2 points at
        // the .mpd manifest.
        assertEquals(listOf("480", "1080", "1080"), list.map { it.quality })
        // The 480 entry carries its audio as a separate URL.
        assertEquals("https://aniboom.one/media/ab1/audio.m3u8", list[0].videoData.audioUrl)
        assertEquals("https://aniboom.one/media/ab1/manifest.mpd", list[2].videoData.videoUrl)
    }

    @Test fun sibnetPlayerGivesQualities() = runBlocking {
        val qualities = app.flow.SibnetVideoSource().requestStream("https://video.sibnet.ru/shell.php?videoid=1001", "1")!!
        // Sibnet gives a single quality labelled Default.
        assertEquals(listOf("Default"), qualities.map { it.quality })
        assertEquals("https://video.sibnet.ru/v/stub/1001.mp4", qualities[0].videoData.videoUrl)
    }
}
