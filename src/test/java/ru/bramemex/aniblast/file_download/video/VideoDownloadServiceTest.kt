package ru.bramemex.aniblast.file_download.video

import android.content.Intent
import app.di.AniBlastApplicationBase
import app.di.AppComponent
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import app.library.PendingSelectionParser
import app.preferences.AnimeScopedFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import sitestub.SiteStubServer
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.bramemex.aniblast.data.source.AppDataBase
import ru.bramemex.aniblast.domain.models.DownloadStatus
import ru.bramemex.aniblast.domain.models.Site

/** Job 2: START_VIDEO_DOWNLOAD resolves the dubber and quality from the stand-in sites and saves the episode's file, its live speed shown while it downloads. */
@RunWith(RobolectricTestRunner::class)
class VideoDownloadServiceTest {
    @Before fun start() = SiteStubServer.start()

    @Test fun episodeFileIsSavedAndTheEpisodeIsDone() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val c = (app as AniBlastApplicationBase).component as AppComponent
        val intent = VideoDownloadService.startIntent(app, 1L).putExtra("anime_url", "https://animego.org/anime/kaze-no-tabi-1001")
            .putExtra("anime_title", "Путь ветра").putExtra("episode_number", 3).putExtra("anime_id", 1001)
            .putExtra("voice_acting", "AniStub").putExtra("quality", "1080").putExtra("site", Site.ANIME_GO as android.os.Parcelable)
        // The app's start job (DownloadStartJob) drops the downloads a stop cut off: it finishes first.
        (ru.bramemex.aniblast.App::class.java.getDeclaredField("coroutineScope").apply { isAccessible = true }.get(app)
            as kotlinx.coroutines.CoroutineScope).coroutineContext[Job]!!.children.toList().joinAll()
        val controller = Robolectric.buildService(VideoDownloadService::class.java, intent)
        val service = controller.get()
        // The episode's live speed as the episode list reads it (AnimeScopedFlow over the records' speed map).
        val speeds = java.util.Collections.synchronizedList(mutableListOf<Map<Int, Long>>())
        val watch = launch(kotlinx.coroutines.Dispatchers.Unconfined) {
            AnimeScopedFlow((c.downloadRepository().downloadRepository as PendingSelectionParser).scope,
                "https://animego.org/anime/kaze-no-tabi-1001", 1).collect { speeds.add(it) }
        }
        controller.create().startCommand(0, 1)
        service.scope.coroutineContext[Job]!!.children.toList().joinAll()
        kotlinx.coroutines.withTimeout(5000) { while (speeds.lastOrNull() != emptyMap<Int, Long>()) kotlinx.coroutines.delay(10) }
        watch.cancel()
        assertTrue(speeds.toString(), speeds.any { (it[3] ?: 0L) > 0L })
        assertEquals(emptyMap<Int, Long>(), speeds.last())

        val episode = (c.provider4.get() as AppDataBase).downloadedEpisodeDao().getByAnimeUrl("https://animego.org/anime/kaze-no-tabi-1001").single()
        val file = service.outputFile("Путь ветра", 3, "1080")
        assertEquals(DownloadStatus.DONE, episode.status)
        assertEquals(file.absolutePath, episode.localFilePath)
        // the HLS quality's two segments, one after the other
        assertTrue(file.readText().startsWith("segment /media/ab1001-3/seg_0.ts"))
    }
}
