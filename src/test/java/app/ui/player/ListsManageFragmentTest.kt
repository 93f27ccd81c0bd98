package app.ui.player

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.component.GeneratedComponentSource
import app.confirm.dialog.ConfirmDialogFragment
import app.di.AppComponent
import app.favorites.BookmarkFragment
import app.fragments.factories.ScreenNavigator
import app.pages.RootPage
import app.screen.ListNameDialogFragment
import app.titles5.CreatedResult
import favoritelist.FavoriteListFragment
import kotlinx.coroutines.flow.first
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
import root.navigation.RootTabsFragment
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.data.source.AppDataBase
import ru.bramemex.aniblast.domain.models.TitleType
import ru.bramemex.aniblast.ui.LaunchActivity
import ru.bramemex.aniblast.OpenActivities

/** The lists manage screen opened by the app's navigator shows the type's lists from the database; its create button opens the list name dialog that adds a list; a row dragged above another keeps that order; a row's rename opens the dialog in rename mode and the new name shows at once, on the screen and on the list's bookmarks tab; a row's delete, once confirmed, removes the list. */
@RunWith(RobolectricTestRunner::class)
class ListsManageFragmentTest {
    @get:Rule val activities = OpenActivities()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 1000) {
            idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun listsShowCreateReorderRenameAndDelete() {
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentSource).component as AppComponent
        val repository = component.titleListRepository()
        val id = (runBlocking { repository.createList(TitleType.ANIME, "Later") } as CreatedResult).itemId
        val launch = activities.build(LaunchActivity::class.java).setup().get()
        idle()
        val tab = launch.supportFragmentManager.fragments.filterIsInstance<RootTabsFragment>().single()

        ScreenNavigator.`openListsManage$default`(launch.screensRouter, TitleType.ANIME, RootPage.ANIME)
        var screen: ListsManageFragment? = null
        for (i in 0 until 1000) {
            idle()
            screen = tab.childFragmentManager.fragments.filterIsInstance<ListsManageFragment>().firstOrNull()
            if (screen != null && screen.binding.list.childCount > 0) break
            Thread.sleep(10)
        }
        screen!!
        assertEquals(launch.getString(R.string.lists_header_anime), screen.binding.title.text.toString())
        val row = screen.binding.list.getChildAt(0)
        assertEquals("Later", row.findViewById<TextView>(R.id.tvListName)!!.text.toString())

        // Create: a finger on the screen's add button, the dialog the navigator opens, a name, save.
        tap(screen, screen.binding.container)
        idle()
        val create = screen.childFragmentManager.findFragmentByTag("dialog:list-name-create") as ListNameDialogFragment
        create.binding.etName.setText("Soon")
        create.binding.btnSave.performClick()
        waitFor { screen.binding.list.childCount == 2 }
        assertEquals(listOf("Later", "Soon"), names(screen))

        // Reorder: the second row dragged above the first, then dropped.
        val list = screen.binding.list
        val drag = ItemTouchDragCallback(screen)
        drag.onMove(list, list.getChildViewHolder(list.getChildAt(1)), list.getChildViewHolder(list.getChildAt(0)))
        drag.clearView(list, list.getChildViewHolder(list.getChildAt(1)))
        waitFor { runBlocking { repository.observeLists(TitleType.ANIME).first() }.map { it.name } == listOf("Soon", "Later") }
        assertEquals(listOf("Soon", "Later"), runBlocking { repository.observeLists(TitleType.ANIME).first() }.map { it.name })

        tap(screen, row.findViewById(R.id.ivRename)!!)
        idle()
        val dialog = screen.childFragmentManager.findFragmentByTag("dialog:list-name-rename:$id") as ListNameDialogFragment
        assertTrue(dialog.isRename)
        assertEquals("Later", dialog.currentName)
        // Rename: saved, the new name shows on the screen at once.
        dialog.binding.etName.setText("Later in summer")
        dialog.binding.btnSave.performClick()
        waitFor { names(screen).contains("Later in summer") }
        assertEquals(listOf("Soon", "Later in summer"), names(screen))

        // Delete: the row's delete button opens the confirm dialog; its confirm button removes the list.
        val soonRow = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvListName)!!.text.toString() == "Soon" }
        tap(screen, soonRow.findViewById(R.id.ivAction)!!)
        idle()
        (screen.childFragmentManager.findFragmentByTag("dialog:confirm") as ConfirmDialogFragment).binding.btnConfirm.performClick()
        waitFor { screen.binding.list.childCount == 1 }
        assertEquals(listOf("Later in summer"), runBlocking { repository.observeLists(TitleType.ANIME).first() }.map { it.name })

        // A finger on the back icon leaves the screen.
        tap(screen, screen.binding.icon)
        waitFor { !screen.isAdded }
        assertFalse(screen.isAdded)

        // The bookmarks' tab of the renamed list bears its new name.
        launch.bottomNavigationView!!.selectedItemId = R.id.bookmarksFragment
        idle()
        val bookmarks = launch.supportFragmentManager.fragments.single { it.isVisible } as RootTabsFragment
        val chips = (bookmarks.childFragmentManager.fragments.single() as BookmarkFragment).childFragmentManager.fragments.filterIsInstance<FavoriteListFragment>().first().binding.filterList
        waitFor { chips.adapter!!.itemCount == 2 }
        chips.measure(0, 0); chips.layout(0, 0, 1080, 1920)
        assertTrue((0 until chips.childCount).any { chips.getChildAt(it).findViewById<TextView>(R.id.tvTitle)!!.text.toString() == "Later in summer" })
    }

    /** A finger on the view: the screen's root, laid out on a phone's screen, hands the tap to the view under it that takes clicks. */
    private fun tap(screen: ListsManageFragment, view: View) {
        val root = screen.requireView().apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920) }
        val (at, base) = IntArray(2).also { view.getLocationInWindow(it) } to IntArray(2).also { root.getLocationInWindow(it) }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            root.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at[0] - base[0] + view.width / 2f, at[1] - base[1] + view.height / 2f, 0))
        }
        idle()
    }

    private fun names(screen: ListsManageFragment) = (0 until screen.binding.list.childCount).map {
        screen.binding.list.getChildAt(it).findViewById<TextView>(R.id.tvListName)!!.text.toString()
    }
}
