package J1

import app.receiver.BatteryStatusCollector
import app.receiver.TimeChangeCollector
import battery.BatteryStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * kotlinx's callbackFlow over the player's receivers (the clock's and the battery's): each collector
 * registers its receiver and sends into the flow until it is closed. A minified name of the
 * decompiled code (its d); written from its caller, app.player2.EpisodeLoadSuspend.
 */
object b_2 {
    /** kotlinx's launchIn (the stories' launch body, ReaderSetupContinuation). */
    @JvmStatic
    fun g0(flow: Flow<*>, scope: kotlinx.coroutines.CoroutineScope): kotlinx.coroutines.Job = flow.launchIn(scope)

    /** kotlinx's onEach with the action first (ReaderSetupContinuation). */
    @JvmStatic
    fun k0(action: suspend (Any?) -> Unit, flow: Flow<Any?>): Flow<Any?> = flow.onEach(action)

    /** A colour of the row's context (the video settings rows' badge text). */
    @JvmStatic
    fun b0(binding: androidx.viewbinding.ViewBinding, colorRes: Int): Int =
        androidx.core.content.ContextCompat.getColor(binding.root.context, colorRes)

    /** A formatted string of the row's context (the video settings rows' values). */
    @JvmStatic
    fun d0(binding: androidx.viewbinding.ViewBinding, resId: Int, vararg args: Any?): String =
        binding.root.context.getString(resId, *args)

    /** Kotlin's throwOnFailure: a suspend lambda's resumed result that is a failure throws its exception (the download service's lambdas). */
    @JvmStatic
    fun D0(result: Any?) = app.coroutines.CoroutineUtils.throwOnFailure(result)

    fun d(collector: TimeChangeCollector): Flow<Long> = callbackFlow { collector.collect(this) }

    fun d(collector: BatteryStatusCollector): Flow<BatteryStatus> = callbackFlow { collector.collect(this) }
}
