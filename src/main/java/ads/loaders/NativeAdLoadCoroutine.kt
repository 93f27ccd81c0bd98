/*
 * Drives a myTarget native ad load from a ProducerScope. It emits Loading, starts the load with a
 * listener bound to this producer, then suspends until the collector closes. On close,
 * NativeAdListenerReleaser detaches that listener.
 */
package ads.loaders

import app.context.AppContextHolder
import com.my.target.nativeads.NativeAd
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import logging.Logger
import ru.bramemex.aniblast.advertising.models.MonetizationState
import ru.bramemex.aniblast.advertising.models.MyTargetAdConfig

/**
 * Load NativeAd.
 *
 * @see awaitClose
 * @param config [MyTargetAdConfig]
 * @param holder [AppContextHolder]
 */
internal suspend fun ProducerScope<MonetizationState>.loadNativeAd(
    config: MyTargetAdConfig,
    holder: AppContextHolder,
) {
    // A slot id that is not positive, for example slotId=0, is rejected: the producer emits Error
    // and closes at once.
    if (config.slotId <= 0) {
        Logger.tag("MyTargetAdLoader")
        Logger.warn("Skip load: invalid slotId=%d", config.slotId)

        val state = MonetizationState.Error
        trySend(state)
        // The flow ends here, so this path never reaches awaitClose.
        close()
        return
    }

    // 1. Начальное состояние
    trySend(MonetizationState.Loading)

    // 2. Создаем рекламу
    val nativeAd = NativeAd(config.slotId, holder.context).apply {
        // MyTargetAdListener receives this producer, so ad results are sent to the same channel.
        listener = MyTargetAdListener(config, this@loadNativeAd)
    }

    nativeAd.load()

    // 3. Ждем отмены Flow
    awaitClose(
        NativeAdListenerReleaser(config, nativeAd),
    )
}
