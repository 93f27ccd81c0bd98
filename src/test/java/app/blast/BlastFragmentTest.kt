package app.blast

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.settings.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import root.navigation.RootTabsFragment
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.ui.LaunchActivity

/** The profile tab: BlastFragment shows its rows; a row opens its screen, an outside link the browser. */
@RunWith(RobolectricTestRunner::class)
class BlastFragmentTest {
    @Test
    fun profileTabShowsItsRowsAndOpensThem() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        launch.bottomNavigationView!!.selectedItemId = R.id.profileFragment
        shadowOf(Looper.getMainLooper()).idle()
        val tab = launch.supportFragmentManager.fragments.single { it.isVisible } as RootTabsFragment
        val blast = tab.childFragmentManager.fragments.single() as BlastFragment
        val list = blast.binding.recyclerView
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(7, list.adapter!!.itemCount)

        list.findViewHolderForAdapterPosition(6)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(launch).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("https://t.me/example_channel"), opened.data)

        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(tab.childFragmentManager.fragments.last() is SettingsFragment)
    }
}
