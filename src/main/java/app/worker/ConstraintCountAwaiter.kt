/*
 * Counts matching constraints, publishes the count through counter, then cancels future.
 */
package app.worker

import java.util.concurrent.atomic.AtomicInteger

suspend fun ConstraintCountAwaiter(
    tracker: Q1.b_2,
    checker: b2.p_2,
    counter: AtomicInteger,
    future: F4.b_2
) {
    val count = ConstraintWorkerUtils.countMatchingConstraints(tracker, checker)
    counter.set(count)
    // Cancelled only after counter is set.
    future.cancel(true)
}
