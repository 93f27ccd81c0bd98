package jobs

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

/** The manga download service's job: a supervisor, so one chapter's failure leaves the other downloads running. */
object StateUpdater {
    @JvmStatic
    fun newJob(): CompletableJob = SupervisorJob()
}
