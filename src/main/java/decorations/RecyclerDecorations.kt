@file:JvmName("RecyclerDecorations")

package decorations

import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/** Removes every item decoration of the list. */
fun RecyclerView.removeItemDecorations() {
    while (itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
}

/** Adds a divider drawn with drawable between the rows (vertical) or the columns of the list. */
fun RecyclerView.addDivider(drawable: Drawable?, vertical: Boolean) {
    val divider = DividerItemDecoration(context, if (vertical) DividerItemDecoration.VERTICAL else DividerItemDecoration.HORIZONTAL)
    drawable?.let { divider.setDrawable(it) }
    addItemDecoration(divider)
}
