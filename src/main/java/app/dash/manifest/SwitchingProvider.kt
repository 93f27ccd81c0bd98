package app.dash.manifest

import actions.ActionContainer
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import logging.AppLog
import app.notifications.NewEpisodesNotificationManager
import java.util.Calendar
import java.util.concurrent.TimeUnit
import ru.bramemex.aniblast.domain.models.VideoQuality
import ru.bramemex.aniblast.notifications.new_episodes.NewEpisodesWorker

// Holds one of several delegates; [kind] tells which one [delegate] is.
class SwitchingProvider {
    val kind: Int
    val delegate: Any

    constructor(manager: NewEpisodesNotificationManager) {
        kind = 9
        delegate = manager
    }

    // The downloaded list's actions, which its rows (actions.PostEventAction) send to.
    var factory: Any? = null

    constructor(container: ActionContainer) {
        kind = 20
        delegate = container
        factory = container
    }

    // The download choice dialog's (DownloadSelectionFactory): its source's holder (ProviderFactory2
    // id 14) and the dispatcher its rows send to; no method switches on their kinds.
    constructor(holder: app.di.HolderQ) {
        kind = 10
        delegate = holder
    }

    constructor(dispatcher: app.player.sources.ActionDispatcher) {
        kind = 21
        delegate = dispatcher
    }

    @Suppress("UNCHECKED_CAST")
    fun maxQuality(list: List<*>): Int? {
        when (kind) {
            1 -> {
                val values = ArrayList<Int>()
                for (quality in list as List<VideoQuality>) {
                    val value = parseQuality(quality.quality)
                    val parsed: Int? = if (value == Int.MAX_VALUE) null else value
                    if (parsed != null) {
                        values.add(parsed)
                    }
                }
                return values.maxOrNull()
            }
            else -> {
                val values = ArrayList<Int>()
                for (s in list as List<String>) {
                    val parsed = s.replace('p', ' ', ignoreCase = true).trim().toIntOrNull()
                    if (parsed != null) {
                        values.add(parsed)
                    }
                }
                return if (values.isNotEmpty()) values.maxOrNull() else null
            }
        }
    }

    fun setNewEpisodesEnabled(enabled: Boolean) {
        val manager = delegate as NewEpisodesNotificationManager
        if (enabled) {
            val now = System.currentTimeMillis()
            // First run at 18:00 today, or tomorrow if that time has already passed.
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, 18)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            if (calendar.timeInMillis < now) {
                calendar.add(Calendar.DAY_OF_MONTH, 1)
            }
            val initialDelay = calendar.timeInMillis - now
            val request = PeriodicWorkRequestBuilder<NewEpisodesWorker>(24L, TimeUnit.HOURS)
                .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .build()
            manager.workManager.enqueueUniquePeriodicWork(
                "NEW_EPISODES_WORK_ID",
                ExistingPeriodicWorkPolicy.REPLACE,
                request
            )
            AppLog.log(NewEpisodesNotificationManager::class.java, "NewEpisodesNotificationManager", "newEpisodes enabled")
        } else {
            manager.workManager.cancelUniqueWork("NEW_EPISODES_WORK_ID")
            AppLog.log(NewEpisodesNotificationManager::class.java, "NewEpisodesNotificationManager", "newEpisodes disabled")
        }
    }

    fun parseQuality(s: String): Int {
        return when (kind) {
            1 -> s.replace('p', ' ', ignoreCase = true).trim().toIntOrNull() ?: Int.MAX_VALUE
            else -> s.replace('p', ' ', ignoreCase = true).trim().toIntOrNull() ?: Int.MAX_VALUE
        }
    }

    companion object {

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun resolveUrl(provider: SwitchingProvider, baseUrls: ArrayList<String>, path: String): String {
            return (provider.delegate as (String?, String) -> String).invoke(baseUrls.lastOrNull(), path)
        }

        // Parses an ISO 8601 duration such as "PT1H2M3.5S" into milliseconds.
        @JvmStatic
        fun parseDuration(s: String?): Long {
            if (s == null) {
                return 0L
            }
            val hours = Regex("(\\d+)H").find(s)?.groupValues?.get(1)?.toLong() ?: 0L
            val minutes = Regex("(\\d+)M").find(s)?.groupValues?.get(1)?.toLong() ?: 0L
            val seconds = Regex("([\\d.]+)S").find(s)?.groupValues?.get(1)?.toDoubleOrNull() ?: 0.0
            return minutes * 60000L + hours * 3600000L + (seconds * 1000).toLong()
        }

    }
}
