package app.evnelor.feed

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import app.calendar.LoadAd
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.bramemex.aniblast.R

/** The coub feed's ad slot: while no ad has come it shows its shimmer and asks the feed for its ad, each time it is bound. */
@RunWith(RobolectricTestRunner::class)
class YandexAdItem2Test {
    @Test fun emptySlotShimmersAndAsksForItsAd() {
        val asked = mutableListOf<Any?>()
        val slot = YandexAdItem2("Advert_7", true, null) { action: Any? -> asked += action }
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Aniblast)
        val binding = slot.initializeViewBinding(LayoutInflater.from(context).inflate(slot.layout, null))
        slot.bind(binding, 0)
        assertEquals(View.VISIBLE, binding.shimmer.visibility)
        assertEquals(View.GONE, binding.llRoot.visibility)
        assertEquals(View.GONE, binding.adFeedback.visibility)
        slot.bind(binding, 0, listOf<Any>(listOf("FOCUS_CHANGE")))
        slot.bind(binding, 0, emptyList())
        assertEquals(listOf(LoadAd("Advert_7"), LoadAd("Advert_7")), asked)
    }
}
