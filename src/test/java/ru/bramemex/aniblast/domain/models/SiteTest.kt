/*
 * Checks how the Site enum splits sites by title type, that no site's base URL ends in a slash,
 * and that a VideoData and a Site written one after the other into one Parcel read back equal.
 */
package ru.bramemex.aniblast.domain.models

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SiteTest {
    @Test
    fun sitesSplitByTitleType() {
        // assertEquals on lists also checks the order of the sites.
        assertEquals(listOf(Site.SHIKIMORI, Site.ANIME_GO), Site.getAnimeSites())
        assertEquals(listOf(Site.MANGA_LIB, Site.MANGA_POISK, Site.MANGA_BUFF), Site.getMangaSites())
        // Callers append "/path" to baseUrl, so it must not end with a slash.
        Site.entries.forEach { assertEquals(false, it.baseUrl.endsWith("/")) }
    }

    @Test
    fun videoDataAndSiteSurviveAParcel() {
        val data = VideoData(null, "https://example.org/v.m3u8", listOf("Referer" to "https://example.org"), VideoSource.ANIBOOM)
        val parcel = Parcel.obtain()
        data.writeToParcel(parcel, 0)
        Site.MANGA_BUFF.writeToParcel(parcel, 0)
        // The reads must follow the order of the writes, starting again from position 0.
        parcel.setDataPosition(0)
        assertEquals(data, VideoData.createFromParcel(parcel))
        assertEquals(Site.MANGA_BUFF, Site.createFromParcel(parcel))
        parcel.recycle()
    }
}
