/*
 * Checks under Robolectric that the HUD view holds its page counter at the page count and passes
 * chapter-button clicks to the listener it was given.
 */
package ru.bramemex.aniblast.manga_reader.views

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MangaHudViewTest {
    @Test
    fun hudShowsClampedPageAndSendsItsButtons() {
        val hud = MangaHudView(RuntimeEnvironment.getApplication(), null)
        hud.maxPages = 20
        // Page 25 is past the 20 pages, so the counter reads 20 / 20: the current page is held at
        // the maximum.
        hud.currentPage = 25
        assertEquals("20 / 20", hud.binding.tvPages.text.toString())
        var chapters = false
        hud.setOnChapterClickListener { chapters = true }
        hud.binding.btnChapter.performClick()
        assertTrue(chapters)
    }
}
