package logging

import android.util.Log

/** Logs [error] under [tag], naming the class that caught it. */
fun logError(source: Class<*>, tag: String, error: Throwable, message: String) {
    Log.e(tag, "${source.simpleName}: $message", error)
}
