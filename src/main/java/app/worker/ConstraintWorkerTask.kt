/*
 * Suspending pass-through that returns the result of the worker's e().
 */
package app.worker

import androidx.work.impl.workers.ConstraintTrackingWorker

suspend fun ConstraintWorkerTask(worker: ConstraintTrackingWorker) = worker.e()
