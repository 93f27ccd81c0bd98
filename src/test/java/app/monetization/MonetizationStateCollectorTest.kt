/*
 * Builds an AdsCache from two context holders and a config, and subscribes to its adChannel before
 * running the collector for "chapter-1". When no ad network returns an ad, the chapter's ad has to
 * go from Loading to Error, and the cache's per-key map has to be empty afterwards.
 */
package app.monetization

import app.context.AppContextHolder
import com.yandex.mobile.ads.common.AdRequest
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import app.core.TaggedHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import reader.SetChapterAdState
import ru.bramemex.aniblast.advertising.models.MonetizationConfig
import ru.bramemex.aniblast.advertising.models.MonetizationState
import ru.bramemex.aniblast.advertising.models.MyTargetAdConfig

@RunWith(RobolectricTestRunner::class)
class MonetizationStateCollectorTest {
    @Test
    fun readerChapterAdGoesFromLoadingToErrorWhenNoNetworkHasAnAd() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val ads = AdsCache(
            TaggedHolder(AppContextHolder(context, 7), AppContextHolder(context)),
            MonetizationConfig(AdRequest.Builder("R-M-1").build(), MyTargetAdConfig(1)),
        )
        // UNDISPATCHED runs the collector up to its first suspension at once, so it is already
        // waiting on adChannel when collect starts; take(2) ends it after the two states so await
        // can return.
        val states = async(start = CoroutineStart.UNDISPATCHED) { ads.adChannel.take(2).toList() }
        // Runs in the test's own scope; await then returns once both states have been sent.
        MonetizationStateCollector(ads, "chapter-1").collect(this)
        assertEquals(
            listOf(SetChapterAdState("chapter-1", MonetizationState.Loading), SetChapterAdState("chapter-1", MonetizationState.Error)),
            states.await(),
        )
        // The finished load leaves no entry behind for the chapter.
        assertTrue(ads.adsByKey.isEmpty())
    }
}
