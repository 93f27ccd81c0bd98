package logging

import android.util.Log

/**
 * The tagged logger of the ad loaders: [tag] names the source of the next lines, which take
 * String.format patterns.
 */
object Logger {
    @Volatile
    private var currentTag: String = "AniBlast"

    fun tag(tag: String) {
        currentTag = tag
    }

    fun debug(message: String, vararg args: Any?) {
        Log.d(currentTag, message.format(*args))
    }

    fun warn(message: String, vararg args: Any?) {
        Log.w(currentTag, message.format(*args))
    }
}
