package app.common

import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.properties.ReadWriteProperty

/* The episode list's sheet helpers under the names it imports (app.util's and app.ext's). */

/** A fragment argument (app.util.argument). */
fun <T> argument(): ReadWriteProperty<Fragment, T> = app.util.argument()

/** Adds a callback to the sheet's behaviour (app.ext.Extensions.addBehaviorCallback). */
fun addSheetCallback(behavior: BottomSheetBehavior<*>, callback: BottomSheetBehavior.BottomSheetCallback) =
    app.ext.Extensions.addBehaviorCallback(behavior, callback)
