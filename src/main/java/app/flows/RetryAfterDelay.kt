/*
 * A retry predicate: any Exception is retried after a one-second pause, while other Throwables
 * such as Errors return false at once.
 */
package app.flows

import kotlinx.coroutines.delay

internal suspend fun retryAfterDelay(error: Throwable): Boolean {
    val shouldRetry = error is Exception

    if (shouldRetry) {
        delay(1_000)
    }

    return shouldRetry
}
