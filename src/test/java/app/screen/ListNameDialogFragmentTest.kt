/*
 * Runs the rename path end to end. A MANGA list named Later is created through the component's
 * title list repository, a LaunchActivity is set up, and a fragment result listener waits on the
 * lists_manage:list_saved key. The dialog from ListSaveDialogFactory is shown synchronously, its
 * name is changed and saved, and the main looper is pumped until the result arrives. The returned
 * id and the database's list names are then checked.
 */
package app.screen

import android.os.Looper
import ru.bramemex.aniblast.ui.LaunchActivity
import app.di.AppComponent
import app.fragments.factories.ListSaveDialogFactory
import app.titles5.CreatedResult
import app.component.GeneratedComponentSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.bramemex.aniblast.data.source.AppDataBase
import ru.bramemex.aniblast.domain.models.TitleType
import ru.bramemex.aniblast.OpenActivities

/** The rename dialog as the lists screen opens it (ListSaveDialogFactory), its view model from the app's screen factory over the app's database, renames the list and returns saved_list_id. */
@RunWith(RobolectricTestRunner::class)
class ListNameDialogFragmentTest {
    @get:Rule val activities = OpenActivities()

    @Test
    fun renameDialogRenamesTheListAndReturnsItsId() {
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentSource).component as AppComponent
        val db = component.appDatabase.get() as AppDataBase
        // Any result other than CreatedResult fails the cast before the dialog opens.
        val id = (runBlocking { component.titleListRepository().createList(TitleType.MANGA, "Later") } as CreatedResult).itemId
        val activity = activities.build(LaunchActivity::class.java).setup().get()
        var result: Long? = null
        activity.supportFragmentManager.setFragmentResultListener("lists_manage:list_saved", activity) { _, bundle -> result = bundle.getLong("saved_list_id") }

        val dialog = ListSaveDialogFactory(TitleType.MANGA, id, "Later").invoke()
        // showNow commits synchronously, so the dialog's binding can be read on the next line.
        dialog.showNow(activity.supportFragmentManager, "dialog:list-name-rename:$id")
        assertEquals("Later", dialog.binding.etName.text.toString())
        dialog.binding.etName.setText("Soon")
        dialog.binding.btnSave.performClick()
        // Saving finishes asynchronously. The loop idles the main looper up to 1000 times with 10
        // ms sleeps, about ten seconds, and stops as soon as the result lands.
        for (i in 0 until 1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (result != null) break
            Thread.sleep(10)
        }
        assertEquals(id, result)
        assertEquals(listOf("Soon"), runBlocking { db.titleListDao().observeLists(TitleType.MANGA).first().map { it.name } })
    }
}
