package app.fragments

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.component.GeneratedComponentSource
import app.di.AppComponent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.VideoData
import ru.bramemex.aniblast.domain.models.VideoQuality
import ru.bramemex.aniblast.file_download.video.VideoDownloadService
import ru.bramemex.aniblast.ui.LaunchActivity
import ru.bramemex.aniblast.OpenActivities

/**
 * The download choices dialog, opened from the pending-download card, shows the dubbers and
 * then a quality row per quality of the dubber picked; confirming starts the episode's download
 * with that dubber and quality and drops its pending choice, then the next pending choice opens
 * (with the choice kept when "remember" is ticked); the last settled closes the dialog.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadSelectionFragmentTest {
    @get:Rule val activities = OpenActivities()

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val repository = ((app as GeneratedComponentSource).component as AppComponent).downloadRepository()

    /** The pending choice's card tapped: the dialog as LaunchActivity shows it. */
    private fun openDialog(): () -> DownloadSelectionFragment? {
        val qualities = listOf("720", "1080").map { VideoQuality(it, VideoData(null, "https://anilibria.tv/$it.m3u8")) }
        runBlocking {
            for (episode in 3..4)
                repository.savePendingSelection("Frieren", "https://animego.org/anime/frieren", null, 7, episode, Site.ANIME_GO, listOf("AniLibria"), mapOf("AniLibria" to qualities), "quality", "480")
        }
        val launch = activities.build(LaunchActivity::class.java).setup().get()
        val menu = launch.binding.selectionMenu!!.card
        waitFor { menu.statusText.text.toString() == "Frieren" }
        menu.root.performClick()
        return { launch.supportFragmentManager.findFragmentByTag("dialog:download-selection") as DownloadSelectionFragment? }
    }

    @Test
    fun aQualityPickedAndConfirmedStartsItsDownload() {
        val dialog = openDialog()
        val rows = { dialog()?.binding?.rvList }
        // Each row as the list binds it (the dialog's window leaves the list room for one row here).
        fun rowViews() = dialog()?.adapter?.let { ad -> (0 until ad.itemCount).map { ad.createViewHolder(rows()!!, ad.getItemViewType(it)).also { vh -> ad.bindViewHolder(vh, it) }.itemView } }.orEmpty()
        fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() })
        fun rowTexts() = rowViews().map { texts(it).firstOrNull() }
        fun tap(text: String) = rowViews().first { text in texts(it) }.performClick()

        // The root page: the dubber and the quality rows; the dubber page: one row per dubber.
        waitFor { rowTexts() == listOf("Озвучка", "Качество") }
        dialog()!!.binding!!.cbRemember.performClick()
        tap("Озвучка")
        waitFor { dialog()!!.adapter!!.itemCount == 2 }
        tap("AniLibria")
        waitFor { rowTexts() == listOf("Озвучка", "Качество") }
        tap("Качество")
        // A quality row per quality of the dubber picked.
        waitFor { dialog()!!.adapter!!.itemCount == 3 }
        assertEquals(listOf("Качество", "720", "1080"), rowViews().map { texts(it).first() })
        tap("1080")
        waitFor { rowTexts() == listOf("Озвучка", "Качество") }
        dialog()!!.binding!!.confirmBtn.performClick()

        fun started(): android.content.Intent {
            waitFor { shadowOf(app).peekNextStartedService()?.component?.className == VideoDownloadService::class.java.name }
            return shadowOf(app).nextStartedService
        }
        val first = started()
        assertEquals(listOf("AniLibria", "1080", "3"), listOf(first.getStringExtra("voice_acting"), first.getStringExtra("quality"), first.getIntExtra("episode_number", 0).toString()))
        // The next pending choice opens in its place; confirmed with the choice remembered, it starts too.
        waitFor { dialog()!!.binding!!.rootMessageTxt.text.toString() == dialog()!!.getString(ru.bramemex.aniblast.R.string.selection_episode, 4) }
        dialog()!!.binding!!.confirmBtn.performClick()
        val second = started()
        assertEquals(listOf("AniLibria", "1080", "4"), listOf(second.getStringExtra("voice_acting"), second.getStringExtra("quality"), second.getIntExtra("episode_number", 0).toString()))
        assertEquals(emptyList<Any>(), runBlocking { repository.downloadRepository.getPendingSelections() })
        // The last pending choice settled: the dialog closes.
        waitFor { dialog() == null }
        assertNull(dialog())
    }

    /** "Remember" is kept; the cancel button drops the choice shown and the next opens; the back press drops that one too. */
    @Test
    fun rememberIsKeptAndCancelAndBackDropTheChoices() {
        val dialog = openDialog()
        waitFor { dialog()?.adapter?.itemCount == 2 }
        dialog()!!.binding!!.cbRemember.performClick()
        waitFor { dialog()!!.viewModel.state.value.rememberChoice }
        assertTrue(dialog()!!.binding!!.cbRemember.isChecked)

        dialog()!!.binding!!.cancelBtn.performClick()
        waitFor { runBlocking { repository.downloadRepository.getPendingSelections() }.size == 1 }
        waitFor { dialog()!!.binding!!.rootMessageTxt.text.toString() == dialog()!!.getString(ru.bramemex.aniblast.R.string.selection_episode, 4) }
        dialog()!!.requireActivity().onBackPressedDispatcher.onBackPressed()
        waitFor { runBlocking { repository.downloadRepository.getPendingSelections() }.isEmpty() && dialog() == null }
        assertEquals(emptyList<Any>(), runBlocking { repository.downloadRepository.getPendingSelections() })
        assertNull(shadowOf(app).nextStartedService)
    }
}
