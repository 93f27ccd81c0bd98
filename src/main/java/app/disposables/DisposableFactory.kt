package app.disposables

/**
 * Kotlin's listOf and Hilt's state check under the names the new-episodes dismissal and the review
 * sheet's base call them by. It stood nowhere; written from its callers.
 */
object DisposableFactory {
    @JvmStatic
    fun <T> wrap(element: T): List<T> = listOf(element)

    @JvmStatic
    fun checkState(expression: Boolean, message: String) = dagger.hilt.internal.Preconditions.checkState(expression, message)
}
