/*
 * Checks the ad state flow of the monetization manager. observe() emits a Loading as each ad stage
 * starts and ends in Error when no stage yields an ad. take(n) stops collecting after n states, so
 * each test also pins down how many states come before the first Error.
 */
package monetization

import app.context.AppContextHolder
import app.core.TaggedHolder
import com.yandex.mobile.ads.common.AdRequest
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.bramemex.aniblast.advertising.models.MonetizationConfig
import ru.bramemex.aniblast.advertising.models.MonetizationState
import ru.bramemex.aniblast.advertising.models.MyTargetAdConfig

@RunWith(RobolectricTestRunner::class)
class MonetizationManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val manager = TaggedHolder(AppContextHolder(context, 7), AppContextHolder(context))

    @Test
    fun yandexWithoutAdFallsBackToMyTargetThenEndsInError() = runBlocking {
        // A myTarget slot of 1 lets the myTarget stage start, which adds its own Loading before
        // the Error.
        val config = MonetizationConfig(AdRequest.Builder("R-M-1").build(), MyTargetAdConfig(1))
        // Outer Loading, Yandex's Loading, then (Yandex reported no ad) myTarget's Loading and its
        // Error, on which the list shows the app's own banner.
        val states = manager.observe(config).take(4).toList()
        assertEquals(
            listOf(MonetizationState.Loading, MonetizationState.Loading, MonetizationState.Loading, MonetizationState.Error),
            states,
        )
    }

    @Test
    fun slotlessMyTargetEndsInErrorAfterYandex() = runBlocking {
        // With slot 0 the myTarget stage brings no Loading of its own, so Error is already the
        // third state, one fewer than in the test above.
        val config = MonetizationConfig(AdRequest.Builder("R-M-1").build(), MyTargetAdConfig(0))
        val states = manager.observe(config).take(3).toList()
        assertEquals(listOf(MonetizationState.Loading, MonetizationState.Loading, MonetizationState.Error), states)
    }
}
