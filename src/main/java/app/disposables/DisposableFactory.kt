package app.disposables

/**
 * Kotlin's listOf, Hilt's state check and app.util's dimenPx under the names the new-episodes dismissal,
 * the review sheet's base and the history rows call them by. It stood nowhere; written from its callers.
 */
object DisposableFactory {
    @JvmStatic
    fun <T> wrap(element: T): List<T> = listOf(element)

    @JvmStatic
    fun checkState(expression: Boolean, message: String) = dagger.hilt.internal.Preconditions.checkState(expression, message)

    @JvmStatic
    fun dimensionPixelSize(id: Int, view: android.view.View): Int = app.util.dimenPx(id, view)
}
