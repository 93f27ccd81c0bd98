package app.dimens

import androidx.fragment.app.Fragment

/** A dimension in pixels (app.util.dimenPx) under the name the title type sheet calls. */
object CloseableKt {
    fun dimenPx(id: Int, fragment: Fragment): Int = app.util.dimenPx(id, fragment)
}
