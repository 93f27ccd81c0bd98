package ru.bramemex.aniblast.file_download.video

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.di.AppComponent
import app.download.TitlePageFragment
import app.fragments.DownloadSelectionFragment
import app.fragments.factories.ScreenNavigator
import app.gartalin.GartaLinFragment
import app.library.DownloadedEpisodesQuery
import app.library.PendingSelectionParser
import app.library.SiteSettings
import app.pages.RootPage
import app.preferences.AnimeScopedFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import root.navigation.RootTabsFragment
import ru.bramemex.aniblast.App
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.awaitStartJobs
import ru.bramemex.aniblast.data.source.AppDataBase
import ru.bramemex.aniblast.domain.models.DownloadStatus
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.VideoData
import ru.bramemex.aniblast.domain.models.VideoSource
import ru.bramemex.aniblast.ui.LaunchActivity
import ru.bramemex.aniblast.video_player.VideoPlayerActivity
import sitestub.SiteStubServer
import ru.bramemex.aniblast.OpenActivities

/**
 * Episodes downloaded from the episode list of a Shikimori page (the default site): the
 * service finds no saved choice and leaves a pending one; picked in the download choices dialog,
 * each episode's file is saved from its source, Evvovik's HLS segments (cdn.kodikplayer.com, the
 * live speed shown meanwhile) or CVH's mp4 file, and the episode is DONE; played from its row, it plays from its file.
 */
@RunWith(RobolectricTestRunner::class)
class VideoDownloadServiceTest {
    @get:Rule val activities = OpenActivities()

    private val app = RuntimeEnvironment.getApplication() as App
    private val url = "https://shikimori.one/animes/1001-kaze-no-tabi"

    private fun until(check: () -> Boolean) {
        for (i in 0 until 2000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    /** The service as Android starts it for the intent, until its downloads end. */
    private fun run(intent: Intent): VideoDownloadService {
        val controller = Robolectric.buildService(VideoDownloadService::class.java, intent)
        controller.create().startCommand(0, 1)
        runBlocking { controller.get().scope.coroutineContext[Job]!!.children.toList().joinAll() }
        return controller.get()
    }

    private fun started(): Intent {
        until { shadowOf(app).peekNextStartedService()?.component?.className == VideoDownloadService::class.java.name }
        return shadowOf(app).nextStartedService
    }

    /** Aniboom's HLS master playlist: the file holds its highest-bandwidth variant's segments (MP3s), not the variant playlists' text. */
    @Test fun aMasterPlaylistIsSavedFromItsVariantsSegments() {
        SiteStubServer.start()
        app.awaitStartJobs()
        val service = Robolectric.buildService(VideoDownloadService::class.java).create().get()
        val file = java.io.File(service.filesDir, "master.mp4")
        runBlocking { service.downloadEpisodeFile(0L, file, VideoData(null, "https://aniboom.one/media/7/master.m3u8"), "https://aniboom.one/", 1, "AniStub", Job()) }
        val text = file.readText()
        assertTrue(text.take(80), text.startsWith("ID3") && text.contains("/media/7/seg_1.ts") && !text.contains("#EXTM3U"))
    }

    @Test fun episodeListDownloadsThroughTheChoicesDialog() {
        SiteStubServer.start()
        app.awaitStartJobs()
        val c = app.component as AppComponent
        val launch = activities.build(LaunchActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = launch.supportFragmentManager.fragments.filterIsInstance<RootTabsFragment>().single()
        ScreenNavigator.`openAnimePage$default`(launch.screensRouter, url, Site.SHIKIMORI, RootPage.ANIME)
        shadowOf(Looper.getMainLooper()).idle()
        val page = tab.childFragmentManager.fragments.last() as TitlePageFragment
        val list = page.binding.rvTitleDetails
        until { list.measure(0, 0); list.layout(0, 0, 1080, 1920); list.visibility == View.VISIBLE && list.findViewById<View>(R.id.flStartBySeriaButton) != null }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)
            .forEach { list.findViewById<View>(R.id.flStartBySeriaButton)!!.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 0f, 0f, 0)) }
        var sheet: GartaLinFragment? = null
        until { sheet = page.childFragmentManager.findFragmentByTag("dialog:series-selector") as GartaLinFragment?; (sheet?.adapter?.itemCount ?: 0) > 3 }
        val rows = sheet!!.binding!!.recyclerView
        // A row's download button, once a forced layout pass has the row (under load its update can still wait for a frame).
        val download = { position: Int ->
            var button: View? = null
            until { rows.requestLayout(); rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
                button = rows.findViewHolderForAdapterPosition(position)?.itemView?.findViewById(R.id.ivDownload); button != null }
            button!!
        }

        // Episodes 3 and 4 downloaded: with no choice saved, each waits for one.
        for (position in 2..3) {
            download(position).performClick()
            run(started())
        }
        val records = (c.downloadRepository().downloadRepository as PendingSelectionParser)
        assertEquals(listOf(3, 4), runBlocking { records.getPendingSelections() }.map { it.episodeNumber }.sorted())

        // The pending card opens the dialog: the first choice Evvovik's 720 (the first of the two 720 rows), the next CVH's 1080.
        val menu = launch.binding.selectionMenu!!.card
        until { menu.root.visibility == View.VISIBLE }
        menu.root.performClick()
        val dialog = { launch.supportFragmentManager.findFragmentByTag("dialog:download-selection") as DownloadSelectionFragment? }
        fun rowViews() = dialog()?.adapter?.let { ad -> (0 until ad.itemCount).map { ad.createViewHolder(dialog()!!.binding!!.rvList, ad.getItemViewType(it)).also { vh -> ad.bindViewHolder(vh, it) }.itemView } }.orEmpty()
        fun tap(text: String) { until { rowViews().any { text in texts(it) } }; rowViews().first { text in texts(it) }.performClick() }
        val intents = listOf(3 to "720", 4 to "1080").map { (episode, quality) ->
            // The rows of this episode's choice, not those of the one just confirmed.
            until { dialog()?.viewModel?.state?.value?.selection?.episodeNumber == episode }
            tap("Озвучка"); tap("AniStub"); tap("Качество"); tap(quality)
            until { dialog()!!.viewModel.state.value.selectedQuality == quality }
            // The last choice is remembered for the anime's later episodes.
            if (quality == "1080") { dialog()!!.binding!!.cbRemember.performClick(); until { dialog()!!.viewModel.state.value.rememberChoice } }
            dialog()!!.binding!!.confirmBtn.performClick()
            started()
        }
        assertEquals("AniStub 1080", runBlocking { records.getDownloadPreferences(url) }!!.let { "${it.voiceActing} ${it.quality}" })

        // The HLS one, its live speed as the episode list reads it (AnimeScopedFlow over the records' speed map).
        val speeds = java.util.Collections.synchronizedList(mutableListOf<Map<Int, Long>>())
        val watch = kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.Unconfined) {
            AnimeScopedFlow(records.scope, url, 1).collect { speeds.add(it) }
        }
        val services = intents.map { run(it) }
        watch.cancel()
        assertTrue(speeds.toString(), speeds.any { it.values.any { s -> s > 0L } })

        val dao = (c.provider4.get() as AppDataBase).downloadedEpisodeDao()
        val episodes = runBlocking { dao.getByAnimeUrl(url) }.associateBy { it.episodeNumber }
        val files = intents.zip(services).map { (intent, service) ->
            val episode = episodes.getValue(intent.getIntExtra("episode_number", 0))
            assertEquals(DownloadStatus.DONE, episode.status)
            java.io.File(episode.localFilePath!!).readText()
        }
        // Evvovik's quality playlist's segments one after another (MP3s), CVH's file as it is (a WAV), each naming its path.
        assertTrue(files[0].startsWith("ID3") && files[0].contains("/s/m/") && files[0].contains("/seg_1.ts"))
        assertTrue(files[1].startsWith("RIFF") && files[1].contains("/mp4/vk1001_") && files[1].contains("-1080.mp4"))
        // The skip ranges stay with the stored episode, as the player reads them back.
        val stored = runBlocking { DownloadedEpisodesQuery(records, url, intents[0].getIntExtra("episode_number", 0))() }.single()
        assertTrue(stored.toString(), !stored.fragments.isNullOrEmpty())

        // The remembered choice: the next episode downloads with no choice asked.
        download(4).performClick()
        run(started())
        assertEquals(emptyList<Int>(), runBlocking { records.getPendingSelections() }.map { it.episodeNumber })
        assertEquals(DownloadStatus.DONE, runBlocking { dao.getByAnimeUrl(url) }.single { it.episodeNumber == 5 }.status)

        // Episode 3 played from its row plays from its file: the player reads the file's duration.
        download(2)
        rows.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.episodeContainer)!!.performClick()
        var intent: Intent? = null
        until { intent = shadowOf(launch).nextStartedActivity?.takeIf { it.component?.className == VideoPlayerActivity::class.java.name } ?: intent; intent != null }
        val player = activities.build(VideoPlayerActivity::class.java, intent).setup().get().aniBlastPlayer
        until { player.duration > 0L }
        assertEquals("file://" + episodes.getValue(3).localFilePath, player.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    /** A finished download leaves its notice reading that the episode is done, not a count of no downloads. */
    @Test fun aFinishedDownloadsNoticeReadsDone() {
        SiteStubServer.start()
        app.awaitStartJobs()
        val service = Robolectric.buildService(VideoDownloadService::class.java).create().get()
        runBlocking { service.downloadEpisodeFile(0L, java.io.File(service.filesDir, "ep.mp4"), VideoData(null, "https://aniboom.one/media/7/master.m3u8"), "https://aniboom.one/", 1, "AniStub", Job()) }
        val notice = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(2001)
        assertEquals(app.getString(R.string.download_notification_done, "AniStub", 1), notice.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    /** With parallel downloads on, an episode starts while another runs and the one-at-a-time lock is taken. */
    @Test fun withParallelDownloadsOnAnEpisodeDownloadsBesideAnother() {
        SiteStubServer.start()
        app.awaitStartJobs()
        val intent = VideoDownloadService.startIntent(app, 1L).putExtra("anime_url", url).putExtra("anime_id", 1001)
            .putExtra("anime_title", "Kaze").putExtra("episode_number", 3).putExtra("site", Site.SHIKIMORI as Parcelable)
            .putExtra("voice_acting", "AniStub").putExtra("quality", "1080").putExtra("video_source", VideoSource.UNKNOWN.name)
        val controller = Robolectric.buildService(VideoDownloadService::class.java, intent).create()
        val service = controller.get()
        (service.settingsReader.store as SiteSettings).prefs.putBoolean2("parallelDownload", true)
        runBlocking { service.mutex.lock(); service.semaphore.acquire() }
        controller.startCommand(0, 1)
        runBlocking { withTimeoutOrNull(20_000) { service.scope.coroutineContext[Job]!!.children.toList().joinAll() } }
        val episode = runBlocking { ((app.component as AppComponent).provider4.get() as AppDataBase).downloadedEpisodeDao().getByAnimeUrl(url) }.single()
        assertEquals(DownloadStatus.DONE, episode.status)
    }
}
