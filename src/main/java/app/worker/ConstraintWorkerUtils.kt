/*
 * Holds the worker's log tag and the constraint-count helper that ConstraintCountAwaiter calls.
 */
package app.worker

import androidx.work.Logger

internal object ConstraintWorkerUtils {
    /**
     * tagWithPrefix adds WorkManager's shared log-tag prefix to this name.
     */
    val TAG = Logger.tagWithPrefix("ConstraintTrkngWrkr")

    suspend fun countMatchingConstraints(tracker: Q1.b_2, checker: b2.p_2): Int {
        val tracked = J1.b_2.k0({ ConstraintCountLambda(checker) }, tracker.k(checker))
        return (J1.b_2.R(X.v_2(tracked, 3)) as X1.b_2).a
    }
}
