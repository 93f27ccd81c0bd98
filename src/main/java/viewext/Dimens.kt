package viewext

import android.view.View

/** A dimension in pixels (app.util.dimenPx) under the name the player imports. */
fun dimenPx(id: Int, view: View): Int = app.util.dimenPx(id, view)
