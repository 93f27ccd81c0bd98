package app.gartalin

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.player.ui.PlayerDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The episode list sheet's dialog base under BaseHiltFragment (it stood nowhere; written from
 * GartaLinFragment and ClickHandler, which override and call these members): the sheet in its
 * theme, opened expanded when the sheet says so, its view built by the two-argument onCreateView;
 * a cancel (back or a tap outside) is handed to onBackPressed, and dismissSheet/dismissScreen close it.
 */
abstract class SheetFragment : PlayerDialogFragment() {
    abstract val expandedOnStart: Boolean
    abstract val themeResId: Int
    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View
    abstract fun onBackPressed()

    override fun getTheme(): Int = themeResId

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater, container)

    override fun onStart() {
        super.onStart()
        if (expandedOnStart) (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onBackPressed()
    }

    fun dismissSheet() = dismiss()

    fun dismissScreen() = dismiss()
}
