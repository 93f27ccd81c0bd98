package app.notifications

import android.content.Context
import androidx.work.WorkManager

/**
 * Schedules or cancels the daily new-episodes check (SwitchingProvider.setNewEpisodesEnabled) on
 * the app's WorkManager, which is looked up at first use so that App's worker factory is set by then.
 */
class NewEpisodesNotificationManager(private val context: Context) {
    val workManager: WorkManager
        get() = WorkManager.getInstance(context)
}
