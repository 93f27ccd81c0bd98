package app.ext

import android.view.View
import app.util.DisposableFactory
import app.util.argument
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Fragment and view helpers under the name the character sheet imports (it stood nowhere; written
 * from its callers, handing on to the app's own helpers).
 */
object Extensions {
    /** A fragment property kept in its arguments (app.util's argument). */
    fun <T> argumentDelegate() = argument<T>()

    fun addBehaviorCallback(behavior: BottomSheetBehavior<*>, callback: BottomSheetBehavior.BottomSheetCallback) {
        behavior.addBottomSheetCallback(callback)
    }

    fun hide(view: View) = DisposableFactory.hide(view)
}
