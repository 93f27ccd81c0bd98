package app.tasks2

/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import actions.GuardedTask
*/
import android.content.Context
import android.media.AudioTrack
import android.os.Handler
import android.view.View
import androidx.work.impl.WorkDatabase
/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import audiosink.AudioSinkListener
import cct.CctBackend
import clicks.ClickDelegate
import com.my.target.ob_2
import com.my.target.t5_2
import com.my.target.y2_2
import com.my.tracker.obfuscated.f0_2
import com.my.tracker.obfuscated.n0_2
import com.my.tracker.obfuscated.x0_2
import com.my.tracker.obfuscated.x1_2
import com.my.tracker.obfuscated.z2_2
import com.my.tracker.personalize.PersonalizeApiClient
import com.my.tracker.personalize.PersonalizeRequest
import com.my.tracker.personalize.PersonalizeResponse
import com.yandex.div.core.images.DivImageDownloadCallback
import eventstore.EventStore
import io.appmetrica.analytics.impl.H0_2
import io.appmetrica.analytics.impl.N0_2
import io.appmetrica.analytics.plugins.PluginErrorDetails
import transportbackends.TransportBackend
import transportcallbacks.ScheduleCallback
import transportmodel.EventInternal
import transportmodel.TransportContext
import transportscheduling.DefaultScheduler
import workconfig.Configuration
import workmodel.WorkGenerationalId
import workscheduling.Scheduler
import workscheduling.Schedulers
import yads.io2
import yads.pd2
import yads.pm1
import yads.sm1
import yads.tm1
import yads.u9_2
import yads.yh0
import yads.yl1
*/

/**
 * Runs one of several deferred tasks, chosen by [kind], with up to four captured values.
 */
class TaskRunnable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : Runnable {

    /**
     * Each kind casts its captured values to fixed types, so a value of the wrong type throws
     * ClassCastException here.
     */
    override fun run() {
        when (kind) {
            /* second copy: Media3's DefaultAudioSink releasing its AudioTrack (kind 0); Media3 is in the build
            0 -> {
                // Kinds 0, 1 and 2 all take four captured values, each cast to a fixed type.
                val track = first as AudioTrack
                val listener = second as AudioSinkListener?
                val handler = third as Handler
                val config = fourth as AudioTrackConfig
                try {
                    // The track is flushed before it is released.
                    track.flush()
                    track.release()
                } catch (error: Throwable) {
                    // The listener is only notified while the handler's looper thread is alive;
                    // otherwise the post is skipped.
                    if (listener != null && handler.looper.thread.isAlive) {
                        handler.post(ListenerNotifier(listener, config, 1))
                    }
                    // The count is also decremented when release fails, so a failing release still
                    // lets the shared executor shut down.
                    synchronized(AudioSink.releaseExecutorLock) {
                        if (--AudioSink.pendingReleaseCount == 0) {
                            AudioSink.releaseExecutor.shutdown()
                            AudioSink.releaseExecutor = null
                        }
                    }
                    // The error is rethrown only after the listener is notified and the count is
                    // updated.
                    throw error
                }
                if (listener != null && handler.looper.thread.isAlive) {
                    handler.post(ListenerNotifier(listener, config, 0))
                }
                // The last pending release shuts the shared executor down.
                synchronized(AudioSink.releaseExecutorLock) {
                    if (--AudioSink.pendingReleaseCount == 0) {
                        AudioSink.releaseExecutor.shutdown()
                        AudioSink.releaseExecutor = null
                    }
                }
            }
            */
            /* second copy: WorkManager's Schedulers rescheduling a work spec (kind 1); WorkManager is in the build
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val schedulers = first as List<Scheduler>
                val id = second as WorkGenerationalId
                val configuration = third as Configuration
                val database = fourth as WorkDatabase
                // Every scheduler cancels this work spec id before scheduling runs again.
                for (scheduler in schedulers) {
                    scheduler.cancel(id.workSpecId)
                }
                // This runs only after all the cancels have returned.
                Schedulers.schedule(configuration, database, schedulers)
            }
            */
            /* an unserved SDK's inside: Google datatransport's DefaultScheduler (kind 2, Crashlytics' transport); no job of the app calls it
            2 -> {
                val scheduler = first as DefaultScheduler
                val transportContext = second as TransportContext
                val callback = third as ScheduleCallback
                val event = fourth as EventInternal
                val logger = DefaultScheduler.LOGGER
                try {
                    val backend: TransportBackend? = scheduler.backendRegistry.get(transportContext.backendName)
                    // An unregistered backend is reported to the callback as an
                    // IllegalArgumentException and is not thrown.
                    if (backend == null) {
                        val message = "Transport backend '" + transportContext.backendName + "' is not registered"
                        logger.warning(message)
                        callback.onSchedule(IllegalArgumentException(message))
                    } else {
                        // The backend is cast to CctBackend. A backend of another type throws
                        // ClassCastException, which is caught below and passed to the callback.
                        val decorated = (backend as CctBackend).decorate(event)
                        val guard = scheduler.guard
                        val task = GuardedTask(scheduler, transportContext, decorated, 5)
                        (guard as EventStore).runCriticalSection(task)
                        // The callback gets null on success and the exception on failure.
                        callback.onSchedule(null)
                    }
                } catch (e: Exception) {
                    logger.warning("Error scheduling event " + e.message)
                    callback.onSchedule(e)
                }
            }
            */
            /* an unserved SDK's inside: MyTarget's and MyTracker's background tasks (kinds 3 to 8); no job of the app calls them (the MyTarget stand-in holds only what the app calls)
            3 -> ob_2.b(first as ob_2, second as String, third as t5_2.a_2, fourth as Context)
            4 -> (first as y2_2).a(second as String, third as t5_2.a_2, fourth as Context)
            5 -> {
                @Suppress("UNCHECKED_CAST")
                n0_2.h(first as List<String>, second as String, third as n0_2.b_2, fourth as Context)
            }
            6 -> x0_2.b(first as Context, second as z2_2, third as f0_2, fourth as x1_2)
            7 -> PersonalizeApiClient.a(
                first as PersonalizeApiClient, second as PersonalizeApiClient.OnCompleteListener,
                third as PersonalizeRequest, fourth as String
            )
            8 -> PersonalizeApiClient.c(
                first as PersonalizeApiClient, second as PersonalizeApiClient.OnCompleteListener,
                third as PersonalizeRequest, fourth as PersonalizeResponse
            )
            */
            /* an unserved SDK's inside: AppMetrica's plugin error reporting (kinds 9 and 10); no job of the app calls it
            9 -> H0_2.a(first as H0_2, second as String, third as String, fourth as String)
            10 -> N0_2.a(first as N0_2, second as String, third as String, fourth as PluginErrorDetails)
            */
            /* an unserved SDK's inside: the Yandex ads SDK's and DivKit's tasks (kinds 11 to 14: its click delegate, ad loaders, image downloads); no job of the app calls them
            11 -> {
                val delegate = first as ClickDelegate
                val view = second as View
                // Only the view is used here; the delegate is cast but not called.
                view.performClick()
            }
            12 -> (first as sm1).a(second as tm1, third as pm1, fourth as yl1)
            13 -> {
                @Suppress("UNCHECKED_CAST")
                u9_2.a(first as pd2, second as String, third as Map<String, String>, fourth as io2)
            }
            else -> yh0.a(
                first as kotlin.jvm.internal.w_2, second as yh0, third as String,
                fourth as DivImageDownloadCallback
            )
            */
        }
    }
}
