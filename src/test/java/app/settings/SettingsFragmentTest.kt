package app.settings

import android.os.Looper
import app.component.GeneratedComponentSource
import app.di.AppComponent
import app.fragments.factories.ScreenNavigator
import app.pages.RootPage
import android.view.View
import androidx.core.os.bundleOf
import java.io.File
import androidx.recyclerview.widget.RecyclerView
import ru.bramemex.aniblast.R
import app.titles5.SettingsReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import root.navigation.RootTabsFragment
import ru.bramemex.aniblast.ui.LaunchActivity
import ru.bramemex.aniblast.OpenActivities

/** The settings screen opened by the app's navigator loads the saved settings; its rows show the saved settings, the last the notice; switching autoplay off in its row is saved and read back by the app. */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    @get:Rule val activities = OpenActivities()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun autoPlaySwitchIsSavedAndReadBack() {
        val launch = activities.build(LaunchActivity::class.java).setup().get()
        idle()
        val tab = launch.supportFragmentManager.fragments.filterIsInstance<RootTabsFragment>().single()

        ScreenNavigator.`openSettings$default`(launch.screensRouter, RootPage.ANIME, null, 2)
        idle()
        val screen = tab.childFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
        // The saved settings come in through the store's source (Init): autoplay is on by default.
        assertTrue(screen.viewModel.state.value.isAutoPlayEnabled)

        // The video row's autoplay switch row, as the user taps it.
        val recycler = screen.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        var autoPlayRow: View? = null
        for (i in 0 until 1000) {
            idle()
            autoPlayRow = recycler.findViewById(R.id.llAutoPlay)
            if (autoPlayRow != null) break
            Thread.sleep(10)
        }
        autoPlayRow!!.performClick()
        idle()
        assertFalse(screen.viewModel.state.value.isAutoPlayEnabled)
        // The player reads it through the app's SettingsReader.
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentSource).component as AppComponent
        assertFalse((component.settingsReaderProvider.get() as SettingsReader).isAutoPlay())

        // The settings' last row is the notice, its text filled in.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 20_000)
        assertEquals(launch.getString(R.string.notice_format, launch.getString(R.string.notice_app_name)),
            recycler.findViewById<android.widget.TextView>(R.id.notice_text)!!.text.toString())
    }

    @Test
    fun confirmedClearingDeletesTheEpisodesDownloads() {
        val launch = activities.build(LaunchActivity::class.java).setup().get()
        idle()
        val tab = launch.supportFragmentManager.fragments.filterIsInstance<RootTabsFragment>().single()
        val episode = File(File(launch.getExternalFilesDir(null) ?: launch.filesDir, "video_downloads"), "1/1.mp4")
        episode.parentFile!!.mkdirs()
        episode.writeBytes(ByteArray(100))
        val cached = File(launch.cacheDir, "poster.jpg").apply { writeBytes(ByteArray(50)) }

        ScreenNavigator.`openSettings$default`(launch.screensRouter, RootPage.ANIME, null, 2)
        idle()
        val screen = tab.childFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
        // The confirm dialog's answer, under the key the screen asked it with.
        screen.childFragmentManager.setFragmentResult("settings:clear_anime_downloads", bundleOf("confirmed" to true))
        for (i in 0 until 1000) {
            idle()
            if (!episode.exists() && screen.viewModel.state.value.animeDownloadsSize == 0L) break
            Thread.sleep(10)
        }
        assertFalse(episode.exists())
        assertEquals(0L, screen.viewModel.state.value.animeDownloadsSize)

        // A new download while the screen is open: its size shows as its row comes (no resume).
        episode.parentFile!!.mkdirs()
        episode.writeBytes(ByteArray(70))
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentSource).component as AppComponent
        kotlinx.coroutines.runBlocking { component.downloadRepository().saveEpisode("Путь ветра", "https://animego.org/anime/1", null, 1, ru.bramemex.aniblast.domain.models.Site.ANIME_GO) }
        for (i in 0 until 1000) {
            idle()
            if (screen.viewModel.state.value.animeDownloadsSize == 70L) break
            Thread.sleep(10)
        }
        assertEquals(70L, screen.viewModel.state.value.animeDownloadsSize)

        // Clearing the cache (no confirmation): the directory goes, and its size is measured again.
        assertTrue(screen.viewModel.state.value.cacheSize!! >= 50L)
        screen.viewModel.send(app.settings.action.ClearCacheClick.INSTANCE)
        for (i in 0 until 1000) {
            idle()
            if (screen.viewModel.state.value.cacheSize == 0L) break
            Thread.sleep(10)
        }
        assertFalse(cached.exists())
        assertEquals(0L, screen.viewModel.state.value.cacheSize)
    }
}
