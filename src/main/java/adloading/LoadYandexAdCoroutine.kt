package adloading

import ads.loaders.requestNativeAd
import app.context.AppContextHolder
import com.yandex.mobile.ads.common.AdRequest
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import ru.bramemex.aniblast.advertising.models.MonetizationState

/**
 * Requests one Yandex native ad and forwards its states (Loading, then Content or Error) to
 * [collector].
 */
internal suspend fun LoadYandexAdCoroutine(
    holder: AppContextHolder,
    request: AdRequest,
    collector: FlowCollector<MonetizationState>,
) {
    collector.emitAll(callbackFlow { requestNativeAd(holder, request) })
}
