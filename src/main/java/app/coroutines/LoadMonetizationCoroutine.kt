/*
 * Emits Loading, then builds one flow for the Yandex source and one for the MyTarget source, and
 * turns any exception either one throws into an Error state. Both flows are queued, Yandex first,
 * for AdConfigChainCoroutine. The chain's states are passed on to the collector, so MyTarget runs
 * only after Yandex reports Error. Both holder.primary and holder.secondary must be
 * AppContextHolder instances, or the casts throw ClassCastException.
 */
package app.coroutines

import adloading.LoadMyTargetAdCoroutine
import adloading.LoadYandexAdCoroutine
import app.context.AppContextHolder
import com.yandex.mobile.ads.common.AdRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import app.core.TaggedHolder as MonetizationManager
import ru.bramemex.aniblast.advertising.models.MonetizationConfig
import ru.bramemex.aniblast.advertising.models.MonetizationState
import ru.bramemex.aniblast.advertising.models.MyTargetAdConfig
import java.util.LinkedList

internal suspend fun LoadMonetizationCoroutine(
    holder: MonetizationManager,
    config: MonetizationConfig,
    collector: FlowCollector<MonetizationState>,
) {
    collector.emit(MonetizationState.Loading)

    val yandexAd = holder.primary as AppContextHolder
    val yandexConfig: AdRequest = config.yandexConfig

    // The catch emits Error, which makes the chain fall through to MyTarget.
    val yandexFlow: Flow<MonetizationState> = flow<MonetizationState> {
        LoadYandexAdCoroutine(yandexAd, yandexConfig, this)
    }.catch { EmitErrorStateB(this) }

    val myTargetAd = holder.secondary as AppContextHolder
    val myTargetConfig: MyTargetAdConfig = config.myTargetConfig

    // The loader gets the callbackFlow's producer scope, so it can send states from callbacks. A
    // failure here becomes an Error that, as the last source, reaches the collector.
    val myTargetFlow: Flow<MonetizationState> = callbackFlow<MonetizationState> {
        LoadMyTargetAdCoroutine(myTargetConfig, myTargetAd, this)
    }.catch { EmitErrorStateA(this) }

    // A LinkedList because the chain pops sources off its head, so list order is priority order.
    val mutableList = LinkedList<Flow<MonetizationState>>(
        listOf(
            yandexFlow,
            myTargetFlow,
        )
    )

    // The chain only starts when emitAll collects this flow.
    collector.emitAll(
        flow<MonetizationState> {
            AdConfigChainCoroutine(
                holder,
                mutableList,
                this
            )
        }
    )
}
