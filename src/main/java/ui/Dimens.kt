package ui

import android.view.View

/** A dimension in pixels (app.util.dimenPx) under the name the settings screen imports. */
fun dimenPx(id: Int, view: View): Int = app.util.dimenPx(id, view)
