package app.db.queries

import android.content.Context
import androidx.room.Room
import app.cache4.ImageCacheService
import app.cache4.PosterCache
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
import pelvedex.DownloadPreferencesEntity
import pelvedex.DownloadedEpisodeEntity
import pelvedex.PendingDownloadSelection2
import ru.bramemex.aniblast.data.source.AppDataBase
import ru.bramemex.aniblast.domain.models.DownloadStatus
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.VideoSource
import java.io.File

/** Job 2: episode rows and their status and files, pending selections and download preferences. */
@RunWith(RobolectricTestRunner::class)
class DownloadRecordsTest {
    @Test
    fun keepsDownloadRowsSelectionsAndPreferences() = runBlocking {
        val context: Context = RuntimeEnvironment.getApplication()
        val db = Room.databaseBuilder(context, AppDataBase::class.java, "anime.db").build()
        val posters = PosterCache(context, ServerPreferences(context.getSharedPreferences("aniblast_preferences", Context.MODE_PRIVATE)))
        val downloads: DownloadRepository = PendingSelectionParser(db, context, ImageCacheService(db, posters))

        val video = File(context.filesDir, "episode1.mp4").apply { writeBytes(ByteArray(500)) }
        val id = db.downloadedEpisodeDao().insert(DownloadedEpisodeEntity(0, "a", "A", null, 1, "AniDub", "720", video.path, DownloadStatus.DOWNLOADING, 0, Site.ANIME_GO, 1L, null))
        downloads.cancelDownloadedTitle(id, 100, DownloadStatus.DONE)
        assertEquals(DownloadStatus.DONE, db.downloadedEpisodeDao().observeDownloads().first().single().status)
        assertEquals(500L, downloads.localFileSizeSum("a"))

        db.pendingDownloadSelectionDao().insert(PendingDownloadSelection2(0, "a", "A", null, 1, 2, "ANIME_GO", "[\"AniDub\"]", "{\"AniDub\":[\"720\"]}", null, null, null))
        val pending = downloads.getPendingSelections().single()
        assertEquals(listOf("720"), pending.qualitiesByVoiceActing.getValue("AniDub").map { it.quality })

        db.downloadPreferencesDao().save(DownloadPreferencesEntity("a", "AniDub", "720", "CVH"))
        assertEquals(VideoSource.CVH, downloads.getDownloadPreferences("a")!!.qualitySource)

        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { downloads.deleteEpisodesByMal("a") }
        assertFalse(video.exists())
        assertTrue(db.downloadedEpisodeDao().getByAnimeUrl("a").isEmpty())
    }
}
