package app.gartalin

import dev.chrisbanes.insetter.InsetterApplyTypeDsl as d_2
import dev.chrisbanes.insetter.InsetterDsl as e_2

/** Inset type settings applied to the episode list. */
internal val INSETS_TYPE_CONFIG: d_2.() -> Unit = {
    // Insetter's own padding() of the minified b (as the chapter list): the bottom side.
    padding(bottom = true)
}

/** Insetter setup for the episode list. */
internal val WINDOW_INSETS_CONFIG: e_2.() -> Unit = {
    // Insetter's own type() of the minified form: the navigation bars.
    type(navigationBars = true, f = INSETS_TYPE_CONFIG)
}
