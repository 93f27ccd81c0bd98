package app.player

import androidx.recyclerview.widget.LinearSnapHelper

/** The player screen's lazy parts: DEFAULT_FACTORY builds the snap helper of the episode row. */
object ComponentFactory {
    @JvmField
    val DEFAULT_FACTORY: () -> Any = { LinearSnapHelper() }
}
