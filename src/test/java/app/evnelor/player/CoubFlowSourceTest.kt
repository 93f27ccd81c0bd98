/*
 * Builds a CoubFlowSource from nine coub previews, the ninth focused and the only one carrying a
 * video, plus a CoubFeedBuilder made from a monetization config and a CoubParser on a Retrofit
 * API. It collects the first three emissions of produce(): the Init with the feed's item list and
 * position, the focused clip's CoubVideoLoaded, then ScrollToPosition.
 */
package app.evnelor.player

import app.api.BrabeDorApi
import app.cache2.CoubParser
import app.calendar.CoubVideoLoaded
import app.calendar.Init
import app.calendar.ScrollToPosition
import app.feed.Advert
import app.feed.Coub
import com.yandex.mobile.ads.common.AdRequest
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import ru.bramemex.aniblast.advertising.models.MonetizationConfig
import ru.bramemex.aniblast.advertising.models.MyTargetAdConfig
import ru.bramemex.aniblast.domain.models.shikimori.CoubPreview
import ru.bramemex.aniblast.domain.models.shikimori.CoubResponse
import ru.bramemex.aniblast.domain.models.shikimori.CoubVideo

/**
 * The coub feed's source as the title page's coubs open it (the store's first part, ComponentBinder
 * kind 4): the feed starts on the focused clip with an ad slot after every eighth clip, then the
 * clip's video, then the scroll to it.
 */
@RunWith(RobolectricTestRunner::class)
class CoubFlowSourceTest {
    @Test fun feedOpensOnTheFocusedClipWithAnAdSlotAfterEveryEighth() {
        val video = CoubVideo("c9", "Clip", CoubVideo.File(CoubVideo.Media(CoubVideo.Quality(null, CoubVideo.Url("https://coub.test/9.mp4", null)), CoubVideo.Quality(null, CoubVideo.Url("https://coub.test/9.mp3", null)))))
        // The expected CoubVideoLoaded carries this same video object, taken from the ninth
        // preview.
        val coubs = (1..9).map { CoubPreview("https://coub.test/view/c$it", "", "Clip $it", emptyList(), if (it == 9) video else null) }
        val feature = CoubFeedBuilder(MonetizationConfig(AdRequest.Builder("ad").build(), MyTargetAdConfig(0)), null,
            CoubParser(Retrofit.Builder().baseUrl("https://coub.com/").build().create(BrabeDorApi::class.java)), null)
        val response = CoubResponse(coubs, null)
        // take(3) cancels the flow after three emissions, so the test ends even if produce() would
        // go on.
        val results = runBlocking { CoubFlowSource("https://shikimori.one/animes/1", response, coubs[8], false, feature).produce().take(3).toList() }

        val init = results[0] as Init
        // Worked order: previews 1 to 8, then the ad slot "Advert_7", then preview 9, ten items in
        // all. The focused clip sits at 9, not at its preview index 8, because the slot comes
        // before it.
        assertEquals(coubs.take(8).map { Coub(it.url) } + Advert("Advert_7") + Coub(coubs[8].url), init.itemTypes)
        assertEquals(9, init.position)
        assertEquals(CoubVideoLoaded(coubs[8].url, video), results[1])
        assertEquals(ScrollToPosition(9), results[2])
    }
}
