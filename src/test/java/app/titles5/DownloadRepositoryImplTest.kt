/*
 * Seeds the app's download records in four states through the download use case, runs the start
 * job once, then reads the titles and per-episode statuses back. The App's own start jobs are
 * awaited first, so the only run that meets the seeded rows is the one the test starts. A real
 * file on disk is what tells the finished episode 1 apart from episode 3, which is marked done
 * with no file.
 */
package app.titles5

import app.di.DownloadStartJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.bramemex.aniblast.App
import ru.bramemex.aniblast.awaitStartJobs
import ru.bramemex.aniblast.domain.models.DownloadStatus
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.TitleType
import java.io.File

/** From the DI: App's download records, its start job dropping cut-off and lost downloads, the titles read back by status. */
@RunWith(RobolectricTestRunner::class)
class DownloadRepositoryImplTest {
    @Test
    fun startJobDropsCutOffAndLostEpisodesAndTitlesReadBackByStatus() = runBlocking {
        val app = (RuntimeEnvironment.getApplication() as App).apply { awaitStartJobs() }
        val downloads = app.downloadUseCase
        // Ten zero bytes: the size the anime title must report at the end.
        val file = File(app.filesDir, "a1.mp4").apply { writeBytes(ByteArray(10)) }
        val done = downloads.saveEpisode("A", "a", null, 1, Site.ANIME_GO)
        downloads.updateDownloadPath(done, file.path)
        downloads.updateStatus(done, 100, DownloadStatus.DONE)
        downloads.saveEpisode("A", "a", null, 2, Site.ANIME_GO) // cut off while searching links
        val lost = downloads.saveEpisode("A", "a", null, 3, Site.ANIME_GO)
        downloads.updateStatus(lost, 100, DownloadStatus.DONE) // its file never came
        downloads.saveChapter("M", "m", "https://poster/m.jpg", "m/c1", "Ch 1", "1", Site.MANGA_LIB)
        // Before the job runs, a fresh chapter sits in SEARCH_LINKS.
        assertEquals(mapOf("m/c1" to DownloadStatus.SEARCH_LINKS), downloads.observeManga("m").first())

        // The assertions below read the results as soon as run returns.
        DownloadStartJob(app).run()

        // single() fails unless exactly one anime title is left; episodes 2 and 3 share it with
        // episode 1, so dropping them does not drop the title.
        val anime = downloads.observeDownloadedTitles(TitleType.ANIME).first().single()
        assertEquals(listOf(1), anime.downloadedEpisodes)
        // Neither the cut-off episode 2 nor the fileless episode 3 survives as an error or as a
        // download in progress.
        assertEquals(emptyList<Int>(), anime.errorEpisodes + anime.downloadingEpisodes)
        assertEquals(mapOf(1 to DownloadStatus.DONE), downloads.observeAnime("a").first())
        // The size comes from the one kept episode's file: 10 bytes.
        assertEquals(10L, anime.totalSizeBytes)
        // the chapter cut off while searching its pages is dropped too
        assertEquals(emptyMap<String, DownloadStatus>(), downloads.observeManga("m").first())
    }
}
