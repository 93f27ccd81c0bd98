package ru.bramemex.aniblast.file_download.manga

import android.app.NotificationManager
import android.content.Intent
import app.di.AniBlastApplicationBase
import app.di.AppComponent
import app.reader.StandInManga
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.bramemex.aniblast.data.source.AppDataBase
import ru.bramemex.aniblast.domain.models.DownloadStatus
import ru.bramemex.aniblast.domain.models.Site
import sitestub.SiteStubServer

/** Job 1: START_MANGA_DOWNLOAD saves a chapter's pages from the stand-in site under manga_downloads and marks it DONE. */
@RunWith(RobolectricTestRunner::class)
class MangaDownloadServiceTest {
    @Test fun chapterPagesAreSavedAndTheChapterIsDone() = runBlocking {
        SiteStubServer.start()
        val app = RuntimeEnvironment.getApplication()
        val c = (app as AniBlastApplicationBase).component as AppComponent
        val chapterUrl = StandInManga.BASE + "/chapter/1-2"
        val intent = Intent(app, MangaDownloadService::class.java).setAction("ru.bramemex.aniblast.action.START_MANGA_DOWNLOAD")
            .putExtra("chapter_url", chapterUrl).putExtra("manga_url", StandInManga.BASE).putExtra("manga_title", "Стеклянная башня")
            .putExtra("chapter_title", "Глава 2").putExtra("chapter_number", "2").putExtra("site", Site.MANGA_POISK as android.os.Parcelable)
        // The app's start job (DownloadStartJob) drops the downloads a stop cut off: it finishes first.
        (ru.bramemex.aniblast.App::class.java.getDeclaredField("coroutineScope").apply { isAccessible = true }.get(app)
            as kotlinx.coroutines.CoroutineScope).coroutineContext[Job]!!.children.toList().joinAll()
        val controller = Robolectric.buildService(MangaDownloadService::class.java, intent)
        val service = controller.get()
        controller.create().startCommand(0, 1)
        assertNotNull(app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("manga_download_channel"))

        service.scope.coroutineContext[Job]!!.children.toList().joinAll()

        val dir = MangaDownloadService.getChapterDir(service, StandInManga.BASE, chapterUrl)
        assertEquals(listOf("page_1.jpg", "page_2.jpg", "page_3.jpg"), dir.list()!!.sorted())
        val chapter = (c.provider4.get() as AppDataBase).downloadedChapterDao().getChapterByUrl(chapterUrl)!!
        assertEquals(DownloadStatus.DONE, chapter.status)
        assertEquals(3, chapter.totalPages)
        assertEquals(dir.path, chapter.localPagesDir)
    }
}
