package logging

import android.util.Log

/** Warnings of the ad views, tagged with the class that reports them. */
object LogUtils {
    @JvmStatic
    fun logWarning(source: Class<*>, message: String) {
        Log.w(source.simpleName, message)
    }
}
