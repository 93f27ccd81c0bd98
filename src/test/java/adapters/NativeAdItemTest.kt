/*
 * Checks NativeAdItem with a NativeAd subclass that overrides getBanner and registerView, so the
 * test can see what the row does with them. The banner reports a store navigation type and 1200
 * votes. The row is inflated from its own layout and bound at position 0. registerView records the
 * view it receives.
 */
package adapters

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import com.my.target.nativeads.NativeAd
import com.my.target.nativeads.banners.NativePromoBanner
import java.text.DecimalFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.bramemex.aniblast.R

/** A list's myTarget card: a store ad shows its rating row with the formatted votes, and hands its container to the ad. */
@RunWith(RobolectricTestRunner::class)
class NativeAdItemTest {
    @Test fun storeAdShowsItsRatingAndVotes() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Aniblast)
        var registered: View? = null
        // The anonymous subclass supplies its own banner and keeps the view passed to
        // registerView, so the last assertion can compare it with the binding's media container.
        val ad = object : NativeAd(1, context) {
            override fun getBanner() = object : NativePromoBanner() {
                override fun getNavigationType() = "store"
                override fun getVotes() = 1200
            }
            override fun registerView(view: View) { registered = view }
        }
        val row = NativeAdItem(ad, DecimalFormat("0"))
        val binding = row.initializeViewBinding(LayoutInflater.from(context).inflate(row.layout, null))
        row.bind(binding, 0)
        assertEquals(View.VISIBLE, binding.layout.visibility)
        // DecimalFormat("0") prints 1200 with no grouping separator or decimals, so the votes read
        // exactly "1200" in priceView.
        assertEquals("1200", binding.priceView.text.toString())
        assertSame(binding.mediaContainer, registered)
    }
}
