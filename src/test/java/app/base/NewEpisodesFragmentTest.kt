/*
 * Runs the new-episodes screen end to end under Robolectric. A subscription row is written to the
 * app's own database, LaunchActivity is started and switched to the profile tab, and a row of
 * BlastFragment's list opens NewEpisodesFragment. The test waits for the stored title to appear
 * and checks its title text and rating badge. It then closes the row until the empty message
 * shows, and presses the toolbar's navigation button to return to BlastFragment. Every wait
 * alternates looper idling with short sleeps, because the loads finish asynchronously.
 */
package app.base

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.children
import app.blast.BlastFragment
import app.di.AppComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pelvedex.NewEpisodesAnimeInfoEntity
import root.navigation.RootTabsFragment
import ru.bramemex.aniblast.App
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.data.source.AppDataBase
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.Rating
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.ui.LaunchActivity
import kotlin.concurrent.thread
import ru.bramemex.aniblast.OpenActivities

/** The profile tab's new-episodes row opens the screen, which lists the subscribed titles; a row's close drops its title, the toolbar's close leaves. */
@RunWith(RobolectricTestRunner::class)
class NewEpisodesFragmentTest {
    @get:Rule val activities = OpenActivities()

    @Test
    fun profileRowOpensTheSubscribedTitlesAndCloseLeaves() {
        val app = RuntimeEnvironment.getApplication() as App
        val db = (app.component as AppComponent).appDatabase.get() as AppDataBase
        // The insert runs on its own thread, since Room rejects database work on the main thread
        // by default. join makes the row exist before the activity starts.
        thread { db.newEpisodesSubscriptionDao().insertionAdapter.insert(NewEpisodesAnimeInfoEntity(
            Site.ANIME_GO, "${Site.ANIME_GO.baseUrl}/anime/kaze-no-tabi-2-1002", null, null, 1002,
            Names("Путь ветра 2"), null, null, emptyList<String>(), null, null, null, Rating(7.9f, 10), null, "", null)) }.join()

        val launch = activities.build(LaunchActivity::class.java).setup().get()
        launch.bottomNavigationView!!.selectedItemId = R.id.profileFragment
        shadowOf(Looper.getMainLooper()).idle()
        // Of the activity's fragments, only the selected tab's RootTabsFragment is visible. Its
        // child manager holds BlastFragment alone until a row is clicked.
        val tab = launch.supportFragmentManager.fragments.single { it.isVisible } as RootTabsFragment
        val blast = tab.childFragmentManager.fragments.single() as BlastFragment
        val rows = blast.binding.recyclerView
        // the two stats rows come first once loaded
        for (i in 0 until 500) { shadowOf(Looper.getMainLooper()).idle(); if (rows.adapter!!.itemCount == 9) break; Thread.sleep(10) }
        // Measuring and laying out the list creates its view holders; before this,
        // findViewHolderForAdapterPosition returns null.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        // Position 4 is the row that opens NewEpisodesFragment.
        rows.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val screen = tab.childFragmentManager.fragments.last() as NewEpisodesFragment
        val list = screen.binding!!.rvItems
        // One 20-second deadline is shared by both waits below: the list's load and the empty
        // message after the close.
        val deadline = System.currentTimeMillis() + 20_000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Путь ветра 2", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        // Its rating, 7.9, on a badge tinted toward green.
        val tint = androidx.core.view.ViewCompat.getBackgroundTintList(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvRating)!!)!!.defaultColor
        assertTrue(android.graphics.Color.green(tint) > android.graphics.Color.red(tint))

        // The row's close drops the title's subscription: the list is empty.
        val close = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivClose)!!
        // The tap is delivered as a down event followed by an up event at the view's origin, so it
        // passes through the view's touch handling rather than performClick.
        close.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        close.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        val empty = screen.binding!!.tvEmptyMessage
        while (empty.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(View.VISIBLE, empty.visibility)

        // The toolbar's navigation icon is its first ImageButton child. Clicking it pops the
        // screen, which leaves BlastFragment last in the child manager.
        screen.binding!!.toolbar.children.first { it is ImageButton }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(tab.childFragmentManager.fragments.last() is BlastFragment)
    }
}
