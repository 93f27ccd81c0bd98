package app.site

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.component.GeneratedComponentSource
import app.confirm.dialog.ConfirmDialogFragment
import app.di.AppComponent
import app.downloaded.list.DownloadedListState
import app.fragments.factories.ScreenNavigator
import app.pages.RootPage
import com.google.android.material.chip.Chip
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import root.navigation.RootTabsFragment
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.domain.models.DownloadedTitleInfo
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.TitleType
import ru.bramemex.aniblast.App
import ru.bramemex.aniblast.awaitStartJobs
import ru.bramemex.aniblast.ui.LaunchActivity

/** Job 5: the downloaded list opened by the app's navigator gets its view model from the app's factory and shows the downloaded titles of the database with a chip per site; a chip's click filters by its site; a title's row shows and deletes it after the confirm dialog's button; back leaves it. */
@RunWith(RobolectricTestRunner::class)
class DownloadedListFragmentTest {
    @Test
    fun downloadedTitlesShowWithSiteChips() {
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentSource).component as AppComponent
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        (RuntimeEnvironment.getApplication() as App).awaitStartJobs()
        // (a new download: the episode row waits for its links)
        runBlocking { component.downloadRepository().saveEpisode("Frieren", "https://animego.org/anime/frieren", null, 1, Site.ANIME_GO) }
        val tab = launch.supportFragmentManager.fragments.filterIsInstance<RootTabsFragment>().single()

        ScreenNavigator.`openAllDownloaded$default`(launch.screensRouter, TitleType.ANIME, RootPage.ANIME)
        var screen: DownloadedListFragment? = null
        for (i in 0 until 1000) {
            shadowOf(Looper.getMainLooper()).idle()
            screen = tab.childFragmentManager.fragments.filterIsInstance<DownloadedListFragment>().firstOrNull()
            if (screen != null && screen.binding.cgSiteFilters.childCount > 0) break
            Thread.sleep(10)
        }
        val state = screen!!.viewModel2.state.value as DownloadedListState
        assertEquals(listOf("Frieren"), state.data.map { (it as DownloadedTitleInfo).title })
        val chip = screen.binding.cgSiteFilters.getChildAt(0) as Chip
        assertEquals("AnimeGO", chip.text.toString())

        // Filter by site: the chip's click goes through the screen's handler and comes back checked.
        chip.performClick()
        for (i in 0 until 1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if ((screen.viewModel2.state.value as DownloadedListState).selectedSites.isNotEmpty()) break
            Thread.sleep(10)
        }
        assertEquals(setOf(Site.ANIME_GO), (screen.viewModel2.state.value as DownloadedListState).selectedSites)
        assertEquals(true, (screen.binding.cgSiteFilters.getChildAt(0) as Chip).isChecked)

        // The title's row shows; its delete icon asks to confirm, and the confirmed answer deletes the title.
        val row = screen.binding.rvDownloaded.getChildAt(0)
        assertEquals("Frieren", row.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        row.findViewById<View>(R.id.ivAction)!!.performClick()
        var dialog: ConfirmDialogFragment? = null
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            dialog = screen.childFragmentManager.findFragmentByTag("dialog:confirm") as ConfirmDialogFragment?
            if (dialog?.view != null) break
            Thread.sleep(10)
        }
        assertEquals(screen.getString(R.string.delete), dialog!!.binding.btnConfirm.text.toString())
        dialog.binding.btnConfirm.performClick()
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            if ((screen.viewModel2.state.value as DownloadedListState).data.isEmpty()) break
            Thread.sleep(10)
        }
        assertEquals(0, (screen.viewModel2.state.value as DownloadedListState).data.size)

        // Back leaves the screen for the tab's root.
        launch.onBackPressedDispatcher.onBackPressed()
        for (i in 0 until 1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!screen.isAdded) break
            Thread.sleep(10)
        }
        assertEquals(false, screen.isAdded)
    }
}
