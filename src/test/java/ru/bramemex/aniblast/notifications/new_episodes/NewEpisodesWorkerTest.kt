package ru.bramemex.aniblast.notifications.new_episodes

import android.app.NotificationManager
import android.os.Looper
import android.widget.TextView
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.api.BrabeDorApi
import app.api.ShikimoriApi
import app.cache2.ShikimoriParser
import app.deeplink.TitlePageLinkBuilder
import app.di.AppComponent
import app.library.AnimeNewEpisodeSource
import app.library.ShikimoriRepository
import app.playlist2.SiteSource
import brabedor.StandInSources
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pelvedex.NewEpisodesAnimeInfoEntity
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.bramemex.aniblast.App
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.data.source.AppDataBase
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.Rating
import ru.bramemex.aniblast.domain.models.Site
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.thread

/** The new-episode notices. */
@RunWith(RobolectricTestRunner::class)
class NewEpisodesWorkerTest {
    private val app = RuntimeEnvironment.getApplication() as App

    /** App's start schedules the daily check on WorkManager (App's configuration, its worker factory); turning notices off cancels it. */
    @Test
    fun startSchedulesTheDailyCheckAndTheSettingCancelsIt() {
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

    /**
     * The worker's run: the subscribed title (the app's database) has a new episode on its site
     * (the AnimeGO stand-in), so a notice naming it goes to "new_episodes". The sources are built
     * as the DI builds them, on the stand-in: the DI's own network client (ProviderFactory case 13)
     * is not in the build yet.
     */
    @Test
    fun subscribedTitleWithANewEpisodeIsNotified() {
        val component = app.component as AppComponent
        val db = component.appDatabase.get() as AppDataBase
        thread { db.newEpisodesSubscriptionDao().insertionAdapter.insert(NewEpisodesAnimeInfoEntity(
            Site.ANIME_GO, "${Site.ANIME_GO.baseUrl}/anime/kaze-no-tabi-2-1002", null, null, 1002,
            Names("Путь ветра 2"), null, null, emptyList<String>(), null, null, null, Rating(7.9f, 10), null, "", null)) }.join()

        val wm = WorkManagerImpl.getInstance(app)
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            wm.configuration.executor, wm.workTaskExecutor, wm.configuration.workerFactory,
            WorkProgressUpdater(wm.workDatabase, wm.workTaskExecutor), WorkForegroundUpdater(wm.workDatabase, wm.processor, wm.workTaskExecutor))
        // App's worker factory builds the worker through its assisted factory (provider 9)
        assertTrue(wm.configuration.workerFactory.createWorkerWithDefaultFallback(app, NewEpisodesWorker::class.java.name, params) is NewEpisodesWorker)
        fun <T> api(type: Class<T>, base: String) = Retrofit.Builder().baseUrl(base).client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create()).build().create(type)
        val shikimori = ShikimoriRepository(api(ShikimoriApi::class.java, Site.SHIKIMORI.baseUrl),
            ShikimoriParser(api(BrabeDorApi::class.java, "https://google.com/"), Site.SHIKIMORI.baseUrl), StandInSources.shikimori())
        val worker = NewEpisodesWorker(app, params, component.createDownloadRepository(),
            AnimeNewEpisodeSource(hashSetOf<SiteSource>(StandInSources.animeGo()), shikimori), component.provider31.get() as TitlePageLinkBuilder)

        // The worker loads posters through Glide, which answers on the main thread: it runs
        // aside while this (main) thread turns the looper.
        val result = AtomicReference<ListenableWorker.Result>()
        thread { result.set(runBlocking { worker.doWork() }) }
        val deadline = System.currentTimeMillis() + 30_000
        while (result.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(ListenableWorker.Result.success(), result.get())

        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("new_episodes", posted.channelId)
        assertEquals("Путь ветра 2", posted.contentView.apply(app, null).findViewById<TextView>(R.id.title1)!!.text.toString())
    }
}
