/*
 * Inflates NativeAdItem's layout in a themed context and binds it to an anonymous NativeAd whose
 * banner gives a title, navigation type and votes. The ad records each registerView and
 * unregisterView call. The row is bound through both bind overloads and then unbound, and the
 * recorded list shows one registration of the ad container followed by one release.
 */
package app.evnelor.feed

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import com.my.target.nativeads.NativeAd
import com.my.target.nativeads.banners.NativePromoBanner
import com.xwray.groupie.viewbinding.GroupieViewHolder
import java.text.DecimalFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.bramemex.aniblast.R

/**
 * The coub feed's myTarget row: it shows the banner's texts, the rating and votes only for a store
 * ad, and hands its views to the ad once, taking them back when unbound.
 */
@RunWith(RobolectricTestRunner::class)
class NativeAdItemTest {
    @Test fun rowShowsTheBannerAndRegistersItsViewsOnce() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Aniblast)
        val registered = mutableListOf<View?>()
        // Register records the view and unregister records null, so the order of the two kinds of
        // call shows in one list.
        val ad = object : NativeAd(1, context) {
            override fun getBanner() = object : NativePromoBanner() {
                override fun getTitle() = "Clip shop"
                // A navigation type of "web", not a store, is why the rating is expected to be
                // GONE.
                override fun getNavigationType() = "web"
                override fun getVotes() = 1200
            }
            override fun registerView(view: View) { registered += view }
            override fun unregisterView() { registered += null }
        }
        // The DecimalFormat "#,###" is what the row gets for formatting numbers such as the 1200
        // votes.
        val row = NativeAdItem("Advert_7", false, ad, DecimalFormat("#,###"))
        val binding = row.initializeViewBinding(LayoutInflater.from(context).inflate(row.layout, null))
        row.bind(binding, 0)
        row.bind(binding, 0, emptyList())
        assertEquals("Clip shop", binding.nativeadsTitle.text.toString())
        assertEquals(View.GONE, binding.nativeadsRating.visibility)
        assertEquals(0.1f, binding.root.alpha)
        row.unbind(GroupieViewHolder(binding))
        // A second entry before the null would mean the second bind registered again.
        assertEquals(listOf(binding.adContainer, null), registered)
    }
}
