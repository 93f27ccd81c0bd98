/*
 * Publishes one placement's monetization state to the ad slot: Loading first, then the first
 * non-Loading state observed, or Error when the flow ends without one or observing throws.
 * Cancellation is rethrown rather than turned into Error.
 */
package app.monetization

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.job
import reader.SetChapterAdState
import ru.bramemex.aniblast.advertising.models.MonetizationState
import java.util.concurrent.CancellationException

class MonetizationStateCollector(
    private val ads: AdsCache,
    private val placementId: String,
) {

    suspend fun collect(scope: CoroutineScope) {
        val owner = scope.coroutineContext.job
        try {
            ads.adSlot.emit(SetChapterAdState(placementId, MonetizationState.Loading))
            // The first resolved state; the flow's own Loading is skipped.
            val state = ads.manager.observe(ads.monetizationConfig)
                .firstOrNull { it !is MonetizationState.Loading } as MonetizationState?

            ads.adSlot.emit(SetChapterAdState(placementId, state ?: MonetizationState.Error))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ads.adSlot.emit(SetChapterAdState(placementId, MonetizationState.Error))
        } finally {
            // Runs on success, failure and cancellation alike, passing the job captured at entry.
            AdsCache.removeIfSame(ads, placementId, owner)
        }
    }
}
