package sa

import android.util.Log

/**
 * A log tree: logging.AppLog hands its lines to the trees planted in it (App plants kind 0, the
 * debug tree, which writes them to Android's log). It stood nowhere; written from App's plant.
 */
class Logger2(val kind: Int) {
    fun log(priority: Int, tag: String, message: String, error: Throwable?) {
        Log.println(priority, tag, if (error == null) message else message + '\n' + Log.getStackTraceString(error))
    }
}
