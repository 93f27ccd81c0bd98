package app.filter

import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The filter sheet's base opens as the app's bottom sheet (PlayerDialogFragment's BottomSheetDialogImpl in its theme). */
@RunWith(RobolectricTestRunner::class)
class BaseHiltFragmentTest {
    class Sheet : BaseHiltFragment()

    @Test
    fun sheetOpensAsBottomSheet() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sheet = Sheet()
        sheet.showNow(activity.supportFragmentManager, "filters")
        assertTrue(sheet.requireDialog() is BottomSheetDialog && sheet.requireDialog().isShowing)
        sheet.dismiss()
    }
}
