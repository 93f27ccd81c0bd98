package logging

import android.util.Log

/** The app's log: Android's Log under one tag (log(class, tag, message) uses the given tag). */
object AppLog {
    private const val TAG = "AniBlast"

    @JvmField
    val logger: AppLog = this

    @JvmField
    val instance: AppLog = this

    @JvmStatic
    fun debug(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun info(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun warn(message: String) {
        Log.w(TAG, message)
    }

    @JvmStatic
    fun error(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun error(error: Throwable, message: String) {
        Log.e(TAG, message, error)
    }

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun log(source: Class<*>, tag: String, message: String) {
        Log.d(tag, message)
    }
}
