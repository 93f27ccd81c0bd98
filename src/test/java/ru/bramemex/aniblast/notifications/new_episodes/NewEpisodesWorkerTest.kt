package ru.bramemex.aniblast.notifications.new_episodes

import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.bramemex.aniblast.App

/** Job 2: App's start schedules the daily check on WorkManager (App's configuration, its worker factory); turning notices off cancels it. */
@RunWith(RobolectricTestRunner::class)
class NewEpisodesWorkerTest {
    @Test
    fun startSchedulesTheDailyCheckAndTheSettingCancelsIt() {
        val app = RuntimeEnvironment.getApplication() as App
        // WorkManager is one per JVM: this test's App gets its own, as WorkManager's on-demand
        // start builds it from App's configuration; then it schedules as App's start does with
        // the saved flag (on by default).
        val config = app.workManagerConfiguration
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor)))
        app.aniBlastNotificationManager.setNewEpisodesEnabled(true)
        val workManager = WorkManager.getInstance(app)
        val work = { workManager.getWorkInfosForUniqueWork("NEW_EPISODES_WORK_ID").get().single() }
        assertEquals(WorkInfo.State.ENQUEUED, work().state)

        app.aniBlastNotificationManager.setNewEpisodesEnabled(false)
        assertEquals(WorkInfo.State.CANCELLED, work().state)
    }
}
