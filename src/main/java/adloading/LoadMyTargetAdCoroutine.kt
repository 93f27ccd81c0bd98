package adloading

import ads.loaders.loadNativeAd
import app.context.AppContextHolder
import kotlinx.coroutines.channels.ProducerScope
import ru.bramemex.aniblast.advertising.models.MonetizationState
import ru.bramemex.aniblast.advertising.models.MyTargetAdConfig

/**
 * Loads one myTarget native ad for the slot of [config] into [scope].
 */
internal suspend fun LoadMyTargetAdCoroutine(
    config: MyTargetAdConfig,
    holder: AppContextHolder,
    scope: ProducerScope<MonetizationState>,
) {
    scope.loadNativeAd(config, holder)
}
