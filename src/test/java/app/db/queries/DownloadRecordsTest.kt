/*
 * Builds a Room AppDataBase and a PendingSelectionParser over it directly, after the app's start
 * jobs finish. Anime url "a" then goes through the DownloadRepository calls: saving an episode
 * row, attaching links and a file path, marking it DONE, and summing file sizes. Chapter rows,
 * pending selections and download preferences are written through the DAOs and read back through
 * the repository. The final delete must remove both the rows and the file on disk.
 */
package app.db.queries

import android.content.Context
import androidx.room.Room
import app.cache4.ImageCacheService
import app.cache4.PosterCache
import app.library.ActiveDownloadLookup
import app.library.DownloadedChapterIdQuery
import app.library.PendingSelectionParser
import app.playlist2.DownloadRepository
import app.server.ServerPreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.bramemex.aniblast.App
import ru.bramemex.aniblast.awaitStartJobs
import pelvedex.DownloadPreferencesEntity
import pelvedex.DownloadedChapterEntity
import pelvedex.PendingDownloadSelection2
import ru.bramemex.aniblast.data.source.AppDataBase
import ru.bramemex.aniblast.domain.models.DownloadStatus
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.VideoData
import ru.bramemex.aniblast.domain.models.VideoQuality
import ru.bramemex.aniblast.domain.models.VideoSource
import java.io.File

/** Episode rows and their status and files, pending selections and download preferences. */
@RunWith(RobolectricTestRunner::class)
class DownloadRecordsTest {
    @Test
    fun keepsDownloadRowsSelectionsAndPreferences() = runBlocking {
        // The test waits for the app's start jobs before building its own database under the same
        // file name.
        val context: Context = (RuntimeEnvironment.getApplication() as App).apply { awaitStartJobs() }
        val db = Room.databaseBuilder(context, AppDataBase::class.java, "anime.db").build()
        val posters = PosterCache(context, ServerPreferences(context.getSharedPreferences("aniblast_preferences", Context.MODE_PRIVATE)))
        val downloads: DownloadRepository = PendingSelectionParser(db, context, ImageCacheService(db, posters))

        val video = File(context.filesDir, "episode1.mp4").apply { writeBytes(ByteArray(500)) }
        // saveEpisode returns the new row's id, and the lookup for "a" returns exactly that id.
        val id = downloads.saveEpisode("A", "a", null, 1, Site.ANIME_GO)
        assertEquals(listOf(id), ActiveDownloadLookup(downloads, "a").lookup())
        downloads.updateTitleLinks(id, "AniDub", "720", listOf("90" to "180"))
        downloads.storeEpisodeDownloadPath(id, video.path)
        // After this call with 100 and DONE, the observed row's status reads DONE.
        downloads.cancelDownloadedTitle(id, 100, DownloadStatus.DONE)
        assertEquals(DownloadStatus.DONE, db.downloadedEpisodeDao().observeDownloads().first().single().status)
        // The sum is 500 because the only file for "a" is the 500-byte video written above.
        assertEquals(500L, downloads.localFileSizeSum("a"))

        // The inserted chapter's id is found again by its manga url "m" and chapter url "c1".
        val chapterId = db.downloadedChapterDao().insert(DownloadedChapterEntity(0, "m", "M", null, "c1", "Ch 1", "1", "[]", "", DownloadStatus.QUEUED, 0, 0, Site.MANGA_LIB, 1L)) as Long
        assertEquals(chapterId, DownloadedChapterIdQuery(downloads, "m", "c1"))

        val quality = VideoQuality("720", VideoData(null, "https://video/720.mp4", null, VideoSource.CVH))
        downloads.savePendingSelection("A", "a", null, 1, 2, Site.ANIME_GO, listOf("AniDub"), mapOf("AniDub" to listOf(quality)), null, null)
        // This second selection is written as a raw row with JSON text, where the quality map
        // holds only the name "1080".
        db.pendingDownloadSelectionDao().insert(PendingDownloadSelection2(0, "a", "A", null, 1, 3, "ANIME_GO", "[\"AniDub\"]", "{\"AniDub\":[\"1080\"]}", null, null, null))
        // The selections come back in insertion order: the first returns its full VideoQuality,
        // and the second has its JSON parsed into a single quality "1080".
        val pending = downloads.getPendingSelections()
        assertEquals(listOf(quality), pending[0].qualitiesByVoiceActing.getValue("AniDub"))
        assertEquals("1080", pending[1].qualitiesByVoiceActing.getValue("AniDub").single().quality)

        db.downloadPreferencesDao().saveDownloadPreference(DownloadPreferencesEntity("a", "AniDub", "720", "CVH"))
        // The stored source text "CVH" is read back as VideoSource.CVH.
        assertEquals(VideoSource.CVH, downloads.getDownloadPreferences("a")!!.qualitySource)

        // The delete runs on IO, and it removes both the episode rows for "a" and the video file.
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { downloads.deleteEpisodesByMal("a") }
        assertFalse(video.exists())
        assertTrue(db.downloadedEpisodeDao().getByAnimeUrl("a").isEmpty())
    }
}
