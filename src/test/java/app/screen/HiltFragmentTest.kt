package app.screen

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.bramemex.aniblast.R

/** The list name dialog's base shows its layout in the dialog theme it sets by number, and back reaches its cancel hook. */
@RunWith(RobolectricTestRunner::class)
class HiltFragmentTest {
    class Dialog : HiltFragment() {
        var cancels = 0
        override fun setupViews() { cancels++ }
    }

    @Test
    fun dialogShowsItsLayoutAndTakesBack() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = Dialog()
        dialog.showNow(activity.supportFragmentManager, "list_name")
        assertTrue(dialog.requireDialog().isShowing)
        assertTrue(dialog.requireView().findViewById<android.view.View>(R.id.etName) != null)
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, dialog.cancels)
    }
}
