package app.delegates

import android.view.View
import androidx.fragment.app.Fragment
import app.db.queries.BundlePreferenceStore
import app.util.viewBindingDelegate
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.properties.ReadWriteProperty

/**
 * The fragments' delegates under the name ListsManageFragment, DownloadSelectionFragment and (as
 * app.extensions.DisposableFactory) BlastFragment and TitleReviewSheet call them by (it stood nowhere):
 * argument and notNull are app.util's argument (the fragment's arguments by the property's name),
 * viewBinding app.util's viewBindingDelegate (the app.db.queries.BundlePreferenceStore hub's fragments'
 * case), dimenPx app.util's, show app.util.DisposableFactory's, addCallback the sheet behaviour's own.
 */
object DisposableFactory {
    fun <T> argument(): ReadWriteProperty<Fragment, T> = app.util.argument()

    fun <T> notNull(): ReadWriteProperty<Fragment, T> = app.util.argument()

    fun viewBinding(fragment: Fragment, bind: (View) -> Any?): BundlePreferenceStore = viewBindingDelegate(fragment, bind)

    fun dimenPx(id: Int, view: View): Int = app.util.dimenPx(id, view)

    fun show(view: View) = app.util.DisposableFactory.show(view)

    fun addCallback(behavior: BottomSheetBehavior<*>, callback: BottomSheetBehavior.BottomSheetCallback) = behavior.addBottomSheetCallback(callback)
}
