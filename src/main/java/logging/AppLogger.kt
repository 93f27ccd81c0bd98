package logging

/** The app's error log under the name app.paging.FlowLambda calls it by (logging.logError). */
object AppLogger {
    @JvmStatic
    fun logError(source: Class<*>, tag: String, error: Throwable, message: String) = logging.logError(source, tag, error, message)
}
