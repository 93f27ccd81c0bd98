/*
 * Cancels any running session and waits for it to end before loading chapter state for the given
 * target.
 */
package app.monetization

import kotlinx.coroutines.Job

class SessionStarter(
    private val session: Job?,
    private val manager: ChapterLoader,
    private val config: PrefetchTarget,
) {
    suspend fun start() {
        if (session != null) {
            session.cancel(null)
            session.join()
        }

        manager.loadChapterState(config)
    }
}
