package app.ui.player

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.component.GeneratedComponentSource
import app.di.AppComponent
import app.fragments.factories.ScreenNavigator
import app.pages.RootPage
import app.screen.ListNameDialogFragment
import app.titles5.CreatedResult
import app.titles5.TitleListRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import root.navigation.RootTabsFragment
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.data.source.AppDataBase
import ru.bramemex.aniblast.domain.models.TitleType
import ru.bramemex.aniblast.ui.LaunchActivity

/** Job 4: the lists manage screen opened by the app's navigator shows the type's lists from the database, and a row's rename opens the list name dialog. */
@RunWith(RobolectricTestRunner::class)
class ListsManageFragmentTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun listsShowAndRenameOpensTheDialog() {
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentSource).component as AppComponent
        val repository = TitleListRepository((component.appDatabase.get() as AppDataBase).titleListDao())
        val id = (runBlocking { repository.createList(TitleType.ANIME, "Later") } as CreatedResult).itemId
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        idle()
        val tab = launch.supportFragmentManager.fragments.single() as RootTabsFragment

        ScreenNavigator.`openListsManage$default`(launch.screensRouter, TitleType.ANIME, RootPage.ANIME)
        var screen: ListsManageFragment? = null
        for (i in 0 until 200) {
            idle()
            screen = tab.childFragmentManager.fragments.filterIsInstance<ListsManageFragment>().firstOrNull()
            if (screen != null && screen.binding.list.childCount > 0) break
            Thread.sleep(10)
        }
        screen!!
        assertEquals(launch.getString(R.string.lists_header_anime), screen.binding.title.text.toString())
        val row = screen.binding.list.getChildAt(0)
        assertEquals("Later", row.findViewById<TextView>(R.id.tvListName)!!.text.toString())

        row.findViewById<View>(R.id.ivRename)!!.performClick()
        idle()
        val dialog = screen.childFragmentManager.findFragmentByTag("dialog:list-name-rename:$id") as ListNameDialogFragment
        assertTrue(dialog.isRename)
        assertEquals("Later", dialog.currentName)
    }
}
