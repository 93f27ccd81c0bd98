/*
 * Inflates each ad row and loading row from its item's own layout, then binds it, which runs every
 * lookup in initializeViewBinding against the real layout. The Yandex ad is an object implementing
 * NativeAd whose bindNativeAd keeps the binder it receives and reports success. That lets the test
 * see which view the item binds the ad into.
 */
package ads.nativeitems

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.yandex.mobile.ads.common.AdBindingResult
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.bramemex.aniblast.R
import java.text.DecimalFormat

@RunWith(RobolectricTestRunner::class)
class StoryAdItemsTest {
    /**
     * This themed context inflates every layout and also builds the myTarget ad.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Aniblast)
    private fun inflate(layout: Int) = LayoutInflater.from(context).inflate(layout, null)

    @Test
    fun adRowsInflateWithTheViewsTheirItemsLookUp() {
        var bound: NativeAdViewBinder? = null
        val yandexAd = object : NativeAd {
            override fun bindNativeAd(binder: NativeAdViewBinder): AdBindingResult {
                bound = binder
                return AdBindingResult.Success()
            }
        }
        val yandexItem = YandexVideoAdItem(yandexAd, false)
        val yandexBinding = yandexItem.initializeViewBinding(inflate(yandexItem.layout))
        yandexItem.bind(yandexBinding, 0)
        // An unfocused row is dimmed, and the ad is bound into the row's own ad view.
        assertEquals(0.1f, yandexBinding.root.alpha)
        assertSame(yandexBinding.secondaryAdView, bound!!.nativeAdView)

        // NativeBannerItem is only inflated, not bound, so this step checks just that
        // initializeViewBinding finds its views in the layout without throwing.
        val bannerItem = NativeBannerItem(com.my.target.nativeads.NativeAd(1, context), DecimalFormat("#"), true)
        bannerItem.initializeViewBinding(inflate(bannerItem.layout))
        val shimmer = ShimmerLoadingItem(true)
        shimmer.bind(shimmer.initializeViewBinding(inflate(shimmer.layout)), 0)
        val shimmerAlt = ShimmerLoadingAltItem(false)
        val altBinding = shimmerAlt.initializeViewBinding(inflate(shimmerAlt.layout))
        shimmerAlt.bind(altBinding, 0)
        // When built with false, the alternate shimmer row is dimmed to 0.1, the same alpha as the
        // unfocused Yandex row.
        assertEquals(0.1f, altBinding.root.alpha)
    }
}
