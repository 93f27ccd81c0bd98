/*
 * Drives ShikimoriParser and CoubParser against pages served by SiteStubServer and checks what
 * each one extracts. That covers review kinds in order, the first review's rating and spoiler
 * markup, user image addresses, and a coub's tags and next-page address. It also covers the
 * medium-quality video file CoubParser resolves for the first coub.
 */
package app.cache2

import app.api.BrabeDorApi
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.shikimori.ReviewType
import sitestub.SiteStubServer

/** The HTML side of Shikimori: reviews, user images and coubs, read from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShikimoriPagesTest {
    private val api = Retrofit.Builder().baseUrl("https://google.com/").client(OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create()).build().create(BrabeDorApi::class.java)
    /**
     * The also block starts the server while the parser property is initialised, which happens
     * before the test method runs.
     */
    private val parser = ShikimoriParser(api, Site.SHIKIMORI.baseUrl).also { SiteStubServer.start() }

    @Test fun reviewsImagesAndCoubs() = runBlocking {
        val reviews = parser.getReviews("${Site.SHIKIMORI.baseUrl}/animes/1001-kaze-no-tabi")
        assertEquals(listOf(ReviewType.POSITIVE, ReviewType.NEUTRAL, ReviewType.NEGATIVE), reviews.map { it.reviewType })
        assertEquals(9f, reviews[0].ratingDto.currentRating)
        // spoilers get their click handlers
        assertEquals(true, reviews[0].text.contains("toggleSpoilerInner"))
        val images = parser.getComments("${Site.SHIKIMORI.baseUrl}/animes/1001-kaze-no-tabi")
        assertEquals(3, images.size)
        assertEquals("https://shikimori.one/system/user_images/original/1.jpg", images.first().highUrl)
        // getCoubs returns a nullable result, and !! turns a failed read into a test failure.
        val coubs = parser.getCoubs("${Site.SHIKIMORI.baseUrl}/animes/1001/coub")!!
        assertEquals(listOf("anime"), coubs.coubs[0].tags)
        assertEquals("https://shikimori.one/animes/1001/coubs?page=2", coubs.nextUrl)
        // The first coub's page address goes to CoubParser, and the check follows the result down
        // to its html5 medium video url.
        val video = CoubParser(api).getVideo(coubs.coubs[0].url)!!
        assertEquals("https://coub.com/media/stub1-med.mp4", video.file.html5.video.med.url)
    }
}
