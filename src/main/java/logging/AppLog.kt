package logging

import android.util.Log
import sa.Logger2
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's log under one tag (log(class, tag, message) uses the given tag): each line goes to the
 * trees planted in it (App plants sa.Logger2 kind 0, Android's Log); none is written before.
 */
object AppLog {
    private const val TAG = "AniBlast"

    private val trees = CopyOnWriteArrayList<Logger2>()

    @JvmStatic
    fun plant(tree: Logger2) {
        trees.add(tree)
    }

    private fun write(priority: Int, tag: String, message: String, error: Throwable? = null) {
        trees.forEach { it.log(priority, tag, message, error) }
    }

    @JvmField
    val logger: AppLog = this

    @JvmField
    val instance: AppLog = this

    @JvmStatic
    fun debug(message: String) {
        write(Log.DEBUG, TAG, message)
    }

    @JvmStatic
    fun info(message: String) {
        write(Log.INFO, TAG, message)
    }

    @JvmStatic
    fun warn(message: String) {
        write(Log.WARN, TAG, message)
    }

    @JvmStatic
    fun error(message: String) {
        write(Log.ERROR, TAG, message)
    }

    @JvmStatic
    fun error(error: Throwable, message: String) {
        write(Log.ERROR, TAG, message, error)
    }

    @JvmStatic
    fun log(message: String) {
        write(Log.DEBUG, TAG, message)
    }

    @JvmStatic
    fun log(source: Class<*>, tag: String, message: String) {
        write(Log.DEBUG, tag, message)
    }
}
