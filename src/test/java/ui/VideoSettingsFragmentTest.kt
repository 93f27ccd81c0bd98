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
        val end = System.currentTimeMillis() + 20000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test fun theSettingsControlOpensTheSheetAndItsChoicesReachThePlayer() {
        SiteStubServer.start()
        val anime = AnimeInfo(Site.SHIKIMORI, "kaze", null, null, 1001, Names("Путь ветра"), EpisodesCount(12, "12"), null, emptyList(), null, emptyList(), null, null, Rating(0f, 10), null, "", emptyList(), null, isSubscribeNewEpisodes = false)
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity::class.java)
            .putExtra("ANIME_INFO_KEY", anime).putExtra("EPISODE_NUMBER_KEY", 3)
        val controller = Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).setup()
        val activity = controller.get()
        idleUntil { activity.viewModel.state.value.currentEpisode?.playlist?.isNotEmpty() == true && activity.aniBlastPlayer.mediaItemCount > 0 }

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
}
