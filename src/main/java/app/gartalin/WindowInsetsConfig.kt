package app.gartalin

import M6.d_2
import M6.e_2

/** Inset type settings applied to the episode list. */
internal val INSETS_TYPE_CONFIG: d_2.() -> Unit = {
    b(false, true, false, false)
}

/** Insetter setup for the episode list. */
internal val WINDOW_INSETS_CONFIG: e_2.() -> Unit = {
    type(true, false, false, false, INSETS_TYPE_CONFIG)
}
