package ads.loaders

import app.context.AppContextHolder
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.nativeads.NativeAdLoader
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.ProducerScope
import ru.bramemex.aniblast.advertising.models.MonetizationState

/**
 * Coroutine для [YandexAdLoadListener] со состоянием загрузки рекламы.
 */
internal suspend fun ProducerScope<MonetizationState>.requestNativeAd(
    holder: AppContextHolder,
    request: AdRequest,
) {
    // send loading state.
    send(MonetizationState.Loading)

    // load ad
    NativeAdLoader(holder.context).run {
        // The listener gets this producer scope so it can send the result states after loading.
        val listener = YandexAdLoadListener(this@requestNativeAd)

        // Request an ad
        loadAd(request, listener)
    }

    // Suspend until the flow is cancelled.
    awaitCancellation()
}
