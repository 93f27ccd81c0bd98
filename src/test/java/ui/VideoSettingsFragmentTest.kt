package ui

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.player.settings.model.VideoSettingsState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.bramemex.aniblast.domain.models.AnimeInfo
import ru.bramemex.aniblast.domain.models.EpisodesCount
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.Rating
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.settings.Speed
import ru.bramemex.aniblast.video_player.VideoPlayerActivity
import sitestub.SiteStubServer

/**
 * The player's settings control opens the video settings sheet (its store from
 * ScreenViewModelFactory's default case over the player state): its state holds the episode's
 * dubbers, the chosen quality and the speed; the speed row opens the speed page, whose row sets
 * the player's speed; the dubber row opens the dubber page, whose other dubber's row reloads the
 * player with that dubber's stream.
 */
@RunWith(RobolectricTestRunner::class)
class VideoSettingsFragmentTest {
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    // The settings button only shakes while the episode loads (ShareUrlCollector).
    private fun loaded(activity: VideoPlayerActivity) = activity.viewModel.state.value.loadingState != app.player.events.LoadStatus.LOADING

    @Test fun theSettingsControlOpensTheSheetAndItsChoicesReachThePlayer() {
        SiteStubServer.start()
        val anime = AnimeInfo(Site.SHIKIMORI, "kaze", null, null, 1001, Names("Путь ветра"), EpisodesCount(12, "12"), null, emptyList(), null, emptyList(), null, null, Rating(0f, 10), null, "", emptyList(), null, isSubscribeNewEpisodes = false)
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity::class.java)
            .putExtra("ANIME_INFO_KEY", anime).putExtra("EPISODE_NUMBER_KEY", 3)
        val controller = Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).setup()
        val activity = controller.get()
        idleUntil { activity.viewModel.state.value.currentEpisode?.playlist?.isNotEmpty() == true && activity.aniBlastPlayer.mediaItemCount > 0 && loaded(activity) }

        activity.controlsBinding!!.settingsButton.performClick()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("dialog:video-settings") != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("dialog:video-settings") as VideoSettingsFragment
        val store = ViewModelProvider(sheet)[VideoSettingsHandler::class.java]
        idleUntil { (store.state.value as VideoSettingsState).dubbers.isNotEmpty() }
        val state = store.state.value as VideoSettingsState
        assertEquals(listOf("AniStub", "VoiceLab"), state.dubbers.map { it.voiceActing })
        assertEquals(state.selectedQuality!!.videoData.videoUrl, activity.aniBlastPlayer.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(Speed.SPEED_1_0, state.speed)

        // The root page's speed row opens the speed page; its 1.5x row sets the player's speed.
        val list = sheet.settingsBinding!!.contentFrame
        fun row(position: Int): android.view.View {
            list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1000, 2000)
            return list.findViewHolderForAdapterPosition(position)!!.itemView
        }
        assertEquals("1x", (row(2) as android.widget.LinearLayout).getChildAt(1).let { (it as android.widget.TextView).text.toString() })
        row(2).performClick()
        idleUntil { list.adapter!!.itemCount == Speed.values().size }
        val speedRow = row(Speed.SPEED_1_5.ordinal) as android.widget.CheckedTextView
        assertEquals("1.5x", speedRow.text.toString())
        speedRow.performClick()
        idleUntil { activity.aniBlastPlayer.playbackParameters.speed == 1.5f }
        assertEquals(1.5f, activity.aniBlastPlayer.playbackParameters.speed)

        // Back on the root page, its dubber row opens the dubber page; the other dubber's row
        // reloads the player with that dubber's stream.
        sheet.setupViews()
        idleUntil { list.adapter!!.itemCount == 5 }
        row(0).performClick()
        idleUntil { (store.state.value as VideoSettingsState).tab == settingsmenu.MenuPage.DUBBER && list.adapter!!.itemCount == 2 }
        val other = state.dubbers.first { it.voiceActing != state.selectedDubber }
        row(state.dubbers.indexOf(other)).performClick()
        val urls = other.qualities.map { it.videoData.videoUrl }
        idleUntil { activity.aniBlastPlayer.currentMediaItem?.localConfiguration?.uri.toString() in urls }
        assertTrue(activity.aniBlastPlayer.currentMediaItem!!.localConfiguration!!.uri.toString() in urls)
        assertEquals(other.voiceActing, (store.state.value as VideoSettingsState).selectedDubber)
        // Back on the root page closes the sheet.
        sheet.setupViews()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("dialog:video-settings") == null }
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("dialog:video-settings"))
        controller.pause().stop().destroy()
    }

    /**
     * A downloaded episode plays from its file while the site's dubbers of it load (a title the site
     * does not hold: they never come): the sheet shows its downloaded dubber and the load state
     * (ActionFlowFactory kind 3's MappedStateFlow), its dubber page a loading row below the dubber;
     * once they come (SettingsReloader), the sheet shows them.
     */
    @Test fun aDownloadedEpisodesSheetShowsItsSiteDubbersLoading() {
        SiteStubServer.start()
        val url = "https://animego.org/anime/gone-4242"
        val file = java.io.File.createTempFile("episode1", ".mp4")
        val component = (RuntimeEnvironment.getApplication() as app.component.GeneratedComponentSource).component as app.di.AppComponent
        val downloads = component.createDownloadUseCase().downloadRepository as app.library.PendingSelectionParser
        kotlinx.coroutines.runBlocking {
            downloads.database.downloadedEpisodeDao().insert(pelvedex.DownloadedEpisodeEntity(0, url, "Нет такого", null, 1, "AniStub", "720",
                file.path, ru.bramemex.aniblast.domain.models.DownloadStatus.DONE, 100, Site.ANIME_GO, 0, null))
        }
        val anime = AnimeInfo(Site.ANIME_GO, url, null, null, 4242, Names("Нет такого"), EpisodesCount(1, "1"), null, emptyList(), null, emptyList(), null, null, Rating(0f, 10), null, "", emptyList(), null, isSubscribeNewEpisodes = false)
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity::class.java)
            .putExtra("ANIME_INFO_KEY", anime).putExtra("EPISODE_NUMBER_KEY", 1)
        val controller = Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).setup()
        val activity = controller.get()
        idleUntil { activity.aniBlastPlayer.mediaItemCount > 0 && loaded(activity) }

        activity.controlsBinding!!.settingsButton.performClick()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("dialog:video-settings") != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("dialog:video-settings") as VideoSettingsFragment
        val store = ViewModelProvider(sheet)[VideoSettingsHandler::class.java]
        idleUntil { (store.state.value as VideoSettingsState).let { it.dubbers.isNotEmpty() && it.loadState == app.titles5.LoadState.LOADING } }
        val state = store.state.value as VideoSettingsState
        assertEquals(listOf("AniStub"), state.dubbers.map { it.voiceActing })
        assertEquals(app.titles5.LoadState.LOADING, state.loadState)

        val list = sheet.settingsBinding!!.contentFrame
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { (store.state.value as VideoSettingsState).tab == settingsmenu.MenuPage.DUBBER && list.adapter!!.itemCount == 2 }
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1000, 2000)
        val loadingRow = list.findViewHolderForAdapterPosition(1)!!.itemView as android.view.ViewGroup
        assertTrue(loadingRow.getChildAt(0) is com.google.android.material.progressindicator.CircularProgressIndicator)

        // Once the site's dubbers come as EpisodeSelectionCollector sets them (the playlist grows, no
        // chosen setting changes, the load state SUCCESS), the sheet shows them in the loading row's place.
        val playerState = store.videoSettingsUseCase
        val episode = playerState.currentEpisode!!
        playerState.currentEpisode = episode.copy(playlist = episode.playlist + ru.bramemex.aniblast.domain.models.EpisodePlaylist("VoiceLab", null, episode.playlist[0].qualities))
        playerState.selectQuality()
        playerState.loadingState.value = app.titles5.LoadState.SUCCESS
        idleUntil { (store.state.value as VideoSettingsState).dubbers.size == 2 }
        assertEquals(listOf("AniStub", "VoiceLab"), (store.state.value as VideoSettingsState).dubbers.map { it.voiceActing })
        assertEquals(app.titles5.LoadState.SUCCESS, (store.state.value as VideoSettingsState).loadState)
        idleUntil { (list.adapter as adapters.PageListAdapter).let { it.itemCount == 2 && it.getItem(1) is app.ui.listitems.DubberItem } }
        assertTrue((list.adapter as adapters.PageListAdapter).getItem(1) is app.ui.listitems.DubberItem)
        controller.pause().stop().destroy()
    }
}
