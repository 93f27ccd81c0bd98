package fenbevel

import app.fenvilix.CachedExoPlayer
import java.text.DecimalFormat

/**
 * What the stories' reducer (ReducerFunction kind 1) gives the rows: the stories' player, the
 * event bus their clicks go to, and the ads' number format.
 */
class StoriesDependencies(val player: CachedExoPlayer, val actionHandler: StoriesActionHandler) {
    val decimalFormat = DecimalFormat("#.#")
}
