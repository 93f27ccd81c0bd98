/*
 * Suspending pass-through that returns whatever worker.d yields for the given settings, tracker
 * and checker.
 */
package app.worker

import androidx.work.impl.workers.ConstraintTrackingWorker

suspend fun ConstraintWorkerCheck(
    worker: ConstraintTrackingWorker,
    settings: S1.B_2,
    tracker: Q1.b_2,
    checker: b2.p_2
) = worker.d(settings, tracker, checker)
