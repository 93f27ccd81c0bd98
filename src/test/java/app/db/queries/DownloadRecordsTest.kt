package app.db.queries

import android.content.Context
import androidx.room.Room
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pelvedex.DownloadPreferencesEntity
import pelvedex.DownloadedChapterEntity
import pelvedex.DownloadedEpisodeEntity
import pelvedex.PendingDownloadSelection2
import ru.bramemex.aniblast.data.source.AppDataBase
import ru.bramemex.aniblast.domain.models.DownloadStatus
import ru.bramemex.aniblast.domain.models.Site

/** Job 2: episode and chapter rows with their status, pending selections and preferences. */
@RunWith(RobolectricTestRunner::class)
class DownloadRecordsTest {
    @Test
    fun keepsDownloadRowsSelectionsAndPreferences() = runBlocking {
        val context: Context = RuntimeEnvironment.getApplication()
        val db = Room.databaseBuilder(context, AppDataBase::class.java, "anime.db").build()
        val episodes = db.downloadedEpisodeDao()
        val id = episodes.insert(DownloadedEpisodeEntity(0, "a", "A", null, 1, "AniDub", "720", "", DownloadStatus.QUEUED, 0, Site.ANIME_GO, 1L, null))
        episodes.updateStatus(id, 100, DownloadStatus.DONE, 2L)
        assertEquals(DownloadStatus.DONE, episodes.observeDownloads().first().single().status)

        db.downloadedChapterDao().insert(DownloadedChapterEntity(0, "m", "M", null, "c1", "Ch 1", "1", "[]", "/pages", DownloadStatus.DONE, 100, 3, Site.MANGA_LIB, 1L))
        assertEquals(true, kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { db.downloadedChapterDao().hasDownloadedChaptersForManga("m") })

        db.pendingDownloadSelectionDao().insert(PendingDownloadSelection2(0, "a", "A", null, 1, 2, "ANIME_GO", "[]", "{}", null, null, null))
        assertEquals(listOf(2), db.pendingDownloadSelectionDao().getAllPendingSelections().map { it.episodeNumber })

        db.downloadPreferencesDao().save(DownloadPreferencesEntity("a", "AniDub", "720", "KODIK"))
        assertEquals("KODIK", db.downloadPreferencesDao().findForAnime("a")!!.qualitySource)
    }
}
