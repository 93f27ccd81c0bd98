/*
 * Maps a view to a related object. Mode 0 gives its parent if that parent is a View, and any other
 * mode gives its parentLayout tag if that tag is a TagHolder; otherwise the result is null.
 */
package app.view2

import android.view.View
import ru.bramemex.aniblast.R

class ViewParentLookup(
    val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(view: Any?): Any? {
        // An argument that is not a View throws a ClassCastException in either mode.
        view as View
        return when (mode) {
            // Walks one step up the view hierarchy
            0 -> {
                val parent = view.parent
                if (parent !is View) null else parent
            }

            else -> view.getTag(R.id.parentLayout) as? TagHolder
        }
    }

    companion object {
        val parentFinder = ViewParentLookup(mode = 0)
        val tagFinder = ViewParentLookup(mode = 1)
    }
}
