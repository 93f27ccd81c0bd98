/*
 * Cleanup callback that loadNativeAd passes to awaitClose, so it runs when the ad flow closes.
 */
package ads.loaders

import com.my.target.nativeads.NativeAd
import logging.Logger
import ru.bramemex.aniblast.advertising.models.MyTargetAdConfig

class NativeAdListenerReleaser(
    private val config: MyTargetAdConfig,
    private val nativeAd: NativeAd,
) : (() -> Unit) {

    override fun invoke() {
        Logger.tag("MyTargetAdLoader")
        Logger.debug("Flow closed for slot=%d, releasing listener", config.slotId)
        // Clearing the listener means later ad callbacks no longer reach the closed producer.
        nativeAd.listener = null
    }
}
