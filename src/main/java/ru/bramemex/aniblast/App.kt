/*
 * Application class that, at startup, checks that the APK reports signing certificates and then
 * sets up process-wide services. It creates the new-episodes notification channel, plants the
 * logger, starts or stops the local server, applies the saved theme, and sets the new-episodes
 * notification flag. It then initialises the two ad SDKs, launches the download job and activates
 * analytics. It also gives WorkManager its configuration. The lateinit fields are read in
 * startBehindCheck, so they must be injected before then or an
 * UninitializedPropertyAccessException is thrown.
 */
package ru.bramemex.aniblast

import B6.YandexInitListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.ThemeHelper
import app.coroutines.CoroutineUtils
import androidx.work.Configuration as WorkConfiguration
import app.dash.manifest.SwitchingProvider
import app.di.AniBlastApplicationBase
import app.di.TitleTypeValues
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import app.di.DownloadStartJob
import app.library.SiteSettings
import app.work.AppWorkerFactory
import kotlinx.coroutines.SupervisorJob
import app.server.ServerConnectionManager
import app.server.ServerPreferences
import app.notifications2.NotificationChannelType
import sa.Logger2
import logging.AppLog
import kotlinx.coroutines.Dispatchers
import app.titles5.DownloadRepositoryImpl
import app.titles5.SettingsReader
import ui.widgets.ActivityLifecycleWorkaround
import com.my.target.common.MyTargetManager
import com.my.target.common.MyTargetPrivacy
import com.yandex.mobile.ads.common.YandexAds
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import javax.inject.Inject
import ru.bramemex.aniblast.data.exceptions.AppModifiedException
import ru.bramemex.aniblast.domain.models.settings.ThemeType

open class App  : AniBlastApplicationBase(), WorkConfiguration.Provider {
    @Inject
    lateinit var settingsReader: SettingsReader
    @Inject
    lateinit var downloadUseCase: DownloadRepositoryImpl
    @Inject
    lateinit var aniBlastNotificationManager: SwitchingProvider
    @Inject
    lateinit var workerFactory: AppWorkerFactory
    @Inject
    lateinit var serverPreferences: ServerPreferences
    @Inject
    lateinit var serverConnectionManager: ServerConnectionManager

    /**
     * The SupervisorJob stops a failing child from cancelling the scope or its other children.
     * Work runs on Dispatchers.Default, and nothing here ever cancels the scope.
     */
    private val coroutineScope = CoroutineScope(
            CoroutineUtils.createContext(
                    SupervisorJob(),
                    Dispatchers.Default
            )
    )

    /**
     * Makes WorkManager build workers through the injected workerFactory, so that field must be
     * set before WorkManager asks for this configuration.
     */
    override fun getWorkManagerConfiguration(): WorkConfiguration {
        val config = WorkConfiguration.Builder().apply {
            setWorkerFactory(this@App.workerFactory)
        }
        return config.build()
    }

    override fun onCreate() {
        super.onCreate()

        // Защита от модификации
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // GET_SIGNING_CERTIFICATES exists only from API 28, hence the version gate; older
            // devices skip the check entirely.
            val info =
                    packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
            val apkContentsSigners = info.signingInfo?.apkContentsSigners
            // A null signingInfo or an empty signer array throws here, so the app crashes before
            // any setup in startBehindCheck runs.
            if (apkContentsSigners.isNullOrEmpty()) {
                val exception = AppModifiedException()
                throw exception
            }
        }
        startBehindCheck()
    }

    /** What onCreate does once the signing check has passed; TestApp runs it behind the check. */
    fun startBehindCheck() {
        // Workaround for Samsung Android 7
        if (Build.MANUFACTURER == "samsung" && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N)
            // Registered only on Samsung devices at API 24 or lower.
            registerActivityLifecycleCallbacks(ActivityLifecycleWorkaround(this))

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist from API 26. Creating a channel with an existing id on a
            // later launch does not fail.
            val notificationManager = getSystemService(NotificationManager::class.java)!!
            // Only NEW_EPISODES gets a channel; any other type in allTypes is ignored.
            TitleTypeValues.allTypes.forEach { type ->
                when (type) {
                    NotificationChannelType.NEW_EPISODES -> {
                        val name = getString(R.string.notification_channel_name_new_episodes)
                        val channel = android.app.NotificationChannel((type as NotificationChannelType).channelId, name, NotificationManager.IMPORTANCE_DEFAULT)
                        notificationManager.createNotificationChannel(channel)
                    }
                }
            }
        }

        AppLog.plant(Logger2(0))

        // Each launch explicitly either starts or stops the server, following the saved
        // preference.
        if (serverPreferences.isAutoStartEnabled()) {
            serverConnectionManager.startServer()
        } else {
            serverConnectionManager.stopServer()
        }

        val themeType = settingsReader.getThemeType()

        // The mask keeps only the night bits of uiMode; for example, a dark system setting yields
        // UI_MODE_NIGHT_YES, which maps to NIGHT.
        val currentNightMode = resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK


        // UNDEFINED and any unexpected value both fall back to SYSTEM.
        val currentTheme = when (currentNightMode) {
            Configuration.UI_MODE_NIGHT_NO -> ThemeType.LIGHT
            Configuration.UI_MODE_NIGHT_YES -> ThemeType.NIGHT
            Configuration.UI_MODE_NIGHT_UNDEFINED -> ThemeType.SYSTEM
            else -> ThemeType.SYSTEM
        }

        // A saved light or night choice is always applied; any other choice is applied only when
        // it differs from the mode now in effect.
        if (currentTheme != themeType || themeType != ThemeType.SYSTEM) {
            ThemeHelper.applyTheme(themeType)
        }

        // Reads the flag straight from SiteSettings prefs, defaulting to enabled. The cast throws
        // if store is another type.
        aniBlastNotificationManager.setNewEpisodesEnabled(
                (settingsReader.store as SiteSettings).prefs.getBoolean("NOTIFICATION_NEW_EPISODES_KEY", true)
        )

        // Privacy flags are set before initSdk, so the SDK starts with them in place.
        MyTargetPrivacy.setUserConsent(true)
        MyTargetPrivacy.setUserAgeRestricted(false)
        MyTargetManager.initSdk(this)

        // Yandex
        YandexAds.initialize(this, YandexInitListener(12))

        // The download job runs off the main thread and is not awaited, so onCreate returns while
        // it may still be running.
        coroutineScope.launch {
            DownloadStartJob(this@App).run()
        }


        val configuration =
                AppMetricaConfig.newConfigBuilder(getString(R.string.app_metrica_api_key)).build()

        AppMetrica.activate(this, configuration)
    }
}
