package app.navigation3

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import app.di.AppComponent
import app.component.GeneratedComponentSource
import app.fragments.DownloadSelectionFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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

/** LaunchActivity's pending-download menu: the card shows the first pending selection and opens its download choices; its cancel removes it; a downward swipe on the menu, not while a finger is on its list, or the card dragged sideways cancels all. */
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

    /** LaunchActivity over two pending selections, once its menu's card shows them. */
    private fun dao() = (((RuntimeEnvironment.getApplication() as GeneratedComponentSource).component as AppComponent).appDatabase.get() as AppDataBase).pendingDownloadSelectionDao()

    private fun launchWithTwoPending(): LaunchActivity {
        val dao = dao()
        runBlocking {
            dao.insert(PendingDownloadSelection2(0, "a", "Naruto", null, 1, 3, "ANIME_GO", "[]", "{}", null, null, null))
            dao.insert(PendingDownloadSelection2(0, "b", "Bleach", null, 2, 5, "ANIME_GO", "[]", "{}", null, null, null))
        }
        val launch = activities.build(LaunchActivity::class.java).setup().get()
        waitFor { launch.binding.selectionMenu!!.card.root.visibility == View.VISIBLE }
        return launch
    }

    @Test
    fun cardShowsThePendingSelectionAndItsCancelRemovesIt() {
        val launch = launchWithTwoPending()
        val menu = launch.binding.selectionMenu!!.card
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

    @Test
    fun aDownwardSwipeOnTheMenuCancelsAllButNotWhileAFingerIsOnItsList() {
        val menu = launchWithTwoPending().binding.selectionMenu!!
        fun touch(view: View, action: Int, y: Float) = shadowOf(view).onTouchListener.onTouch(view, MotionEvent.obtain(0, 0, action, 0f, y, 0))

        // A finger on the list: the swipe over the menu is left alone.
        touch(menu.list, MotionEvent.ACTION_DOWN, 0f)
        touch(menu.container, MotionEvent.ACTION_DOWN, 200f)
        assertFalse(touch(menu.container, MotionEvent.ACTION_MOVE, 260f))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2", menu.card.titleText.text.toString())

        // Once it is lifted, the swipe cancels every pending selection and the card goes.
        touch(menu.list, MotionEvent.ACTION_UP, 0f)
        touch(menu.container, MotionEvent.ACTION_DOWN, 200f)
        assertTrue(touch(menu.container, MotionEvent.ACTION_MOVE, 260f))
        waitFor { menu.card.root.visibility == View.GONE }
        assertEquals(View.GONE, menu.card.root.visibility)
    }

    @Test
    fun theCardDraggedSidewaysCancelsAllAndAShortDragSnapsBack() {
        val card = launchWithTwoPending().binding.selectionMenu!!.card.root
        fun touch(action: Int, x: Float) = shadowOf(card).onTouchListener.onTouch(card, MotionEvent.obtain(0, 0, action, x, 0f, 0))
        touch(MotionEvent.ACTION_DOWN, 0f)
        touch(MotionEvent.ACTION_MOVE, card.width * 0.2f)
        assertTrue(touch(MotionEvent.ACTION_UP, card.width * 0.2f))
        assertEquals(View.VISIBLE, card.visibility)

        touch(MotionEvent.ACTION_DOWN, 0f)
        touch(MotionEvent.ACTION_MOVE, card.width * 0.5f)
        touch(MotionEvent.ACTION_UP, card.width * 0.5f)
        // The card goes and both selections are cancelled.
        assertEquals(View.GONE, card.visibility)
        waitFor { runBlocking { dao().getAllPendingSelections() }.isEmpty() }
        assertEquals(0, runBlocking { dao().getAllPendingSelections() }.size)
    }
}
