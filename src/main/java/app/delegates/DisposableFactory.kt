package app.delegates

import android.view.View
import androidx.fragment.app.Fragment
import app.db.queries.BundlePreferenceStore
import app.util.viewBindingDelegate
import kotlin.properties.ReadWriteProperty

/**
 * The fragments' delegates under the name ListsManageFragment, DownloadSelectionFragment and (as
 * app.extensions.DisposableFactory) BlastFragment call them by (it stood nowhere): argument is app.util's
 * (the fragment's arguments by the property's name), viewBinding app.util's viewBindingDelegate (the
 * app.db.queries.BundlePreferenceStore hub's fragments' case), dimenPx app.util's.
 */
object DisposableFactory {
    fun <T> argument(): ReadWriteProperty<Fragment, T> = app.util.argument()

    fun viewBinding(fragment: Fragment, bind: (View) -> Any?): BundlePreferenceStore = viewBindingDelegate(fragment, bind)

    fun dimenPx(id: Int, view: View): Int = app.util.dimenPx(id, view)
}
