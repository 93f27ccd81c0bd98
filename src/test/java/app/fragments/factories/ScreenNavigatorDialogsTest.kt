/*
 * Opens the list name dialog in create mode through the launch activity's screensRouter, types a
 * name and saves it. The test then polls the app database until the anime lists contain exactly
 * that one name.
 */
package app.fragments.factories

import android.os.Looper
import app.component.GeneratedComponentSource
import app.di.AppComponent
import app.screen.ListNameDialogFragment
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
import ru.bramemex.aniblast.ui.LaunchActivity
import ru.bramemex.aniblast.OpenActivities

/** The main screen's ScreenNavigator opens the list name dialog (TaskLambda 18) in create mode; saving creates the list. */
@RunWith(RobolectricTestRunner::class)
class ScreenNavigatorDialogsTest {
    @get:Rule val activities = OpenActivities()

    @Test
    fun listNameDialogCreatesAList() {
        val launch = activities.build(LaunchActivity::class.java).setup().get()
        // The dialog is shown on the activity's own fragment manager; the idle that follows
        // commits the transaction, so the tag lookup can find it.
        launch.screensRouter.showListNameDialog(TitleType.ANIME, "lists:created", launch.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = launch.supportFragmentManager.findFragmentByTag("dialog:list-name-create") as ListNameDialogFragment
        // In create mode the name field starts empty.
        assertEquals("", dialog.binding.etName.text.toString())

        dialog.binding.etName.setText("Later")
        dialog.binding.btnSave.performClick()
        val db = ((RuntimeEnvironment.getApplication() as GeneratedComponentSource).component as AppComponent).appDatabase.get() as AppDataBase
        var names = emptyList<String>()
        // Saving is asynchronous: each round idles the main looper and reads the first emission of
        // the DAO's list flow. After 1000 empty rounds the assertion below reports the failure.
        for (i in 0 until 1000) {
            shadowOf(Looper.getMainLooper()).idle()
            names = runBlocking { db.titleListDao().observeLists(TitleType.ANIME).first().map { it.name } }
            if (names.isNotEmpty()) break
            Thread.sleep(10)
        }
        assertEquals(listOf("Later"), names)
    }
}
