package app.navigation3

import android.os.Looper
import android.view.View
import app.di.AppComponent
import app.component.GeneratedComponentSource
import app.fragments.DownloadSelectionFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pelvedex.PendingDownloadSelection2
import ru.bramemex.aniblast.data.source.AppDataBase
import ru.bramemex.aniblast.ui.LaunchActivity
import ru.bramemex.aniblast.OpenActivities

/** LaunchActivity's pending-download menu: the card shows the first pending selection and opens its download choices; its cancel removes it. */
@RunWith(RobolectricTestRunner::class)
class PendingDownloadMenuTest {
    @get:Rule val activities = OpenActivities()

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun cardShowsThePendingSelectionAndItsCancelRemovesIt() {
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentSource).component as AppComponent
        val dao = (component.appDatabase.get() as AppDataBase).pendingDownloadSelectionDao()
        runBlocking {
            dao.insert(PendingDownloadSelection2(0, "a", "Naruto", null, 1, 3, "ANIME_GO", "[]", "{}", null, null, null))
            dao.insert(PendingDownloadSelection2(0, "b", "Bleach", null, 2, 5, "ANIME_GO", "[]", "{}", null, null, null))
        }
        val launch = activities.build(LaunchActivity::class.java).setup().get()
        val menu = launch.binding.selectionMenu!!
        waitFor { menu.root.visibility == View.VISIBLE }
        assertEquals("Naruto", menu.statusText.text.toString())
        assertEquals("2", menu.titleText.text.toString())

        // Tapping the card opens the download choices dialog on the pending title.
        menu.root.performClick()
        val dialog = { launch.supportFragmentManager.findFragmentByTag("dialog:download-selection") as DownloadSelectionFragment? }
        waitFor { dialog()?.binding?.animeNameTxt?.text?.toString() == "Naruto" }
        assertEquals("Naruto", dialog()!!.binding!!.animeNameTxt.text.toString())

        menu.icon.performClick()
        waitFor { menu.titleText.visibility == View.GONE }
        assertEquals("Bleach", menu.statusText.text.toString())
    }
}
