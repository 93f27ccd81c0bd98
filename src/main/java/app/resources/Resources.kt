package app.resources

import androidx.fragment.app.Fragment

/** A dimension resource in px (app.util.dimenPx) under the name the episode list imports. */
fun dimenPx(id: Int, fragment: Fragment): Int = app.util.dimenPx(id, fragment)

/** The same on the fragment itself (the calendar details sheet's form). */
fun Fragment.dimenPx(id: Int): Int = app.util.dimenPx(id, this)
