/*
 * Opens an anime page against SiteStubServer and checks that its linked-titles section renders and
 * navigates. The test waits for an AdditionalLinksSection item in the page's adapter, then scrolls
 * to it and lays out the list. It checks the row's header and the linked title's name, then taps
 * the first card. It expects a new TitlePageFragment whose URL is the section's only item.
 */
package app.titles2

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.download.TitlePageFragment
import app.fragments.factories.ScreenNavigator
import app.pages.RootPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import root.navigation.RootTabsFragment
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.ui.LaunchActivity
import sitestub.SiteStubServer
import ru.bramemex.aniblast.OpenActivities

/** The title page's linked titles: the anime's related anime as the page's last row; a card's tap opens that title's page. */
@RunWith(RobolectricTestRunner::class)
class AdditionalLinksSectionTest {
    @get:Rule val activities = OpenActivities()

    /**
     * Returns every TextView's text under the view, depth first, so the assertion can search the
     * whole row.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    /**
     * Polls the main looper every 20 ms until done() holds or 20 seconds pass. It does not fail on
     * timeout; the assertions after it do.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test fun theLinkedAnimesCardOpensItsPage() {
        SiteStubServer.start()
        val launch = activities.build(LaunchActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = launch.supportFragmentManager.fragments.filterIsInstance<RootTabsFragment>().single()
        ScreenNavigator.`openAnimePage$default`(launch.screensRouter, "https://animego.org/anime/kaze-no-tabi-1001", Site.ANIME_GO, RootPage.ANIME)
        shadowOf(Looper.getMainLooper()).idle()
        val page = tab.childFragmentManager.fragments.last() as TitlePageFragment
        val list = page.binding.rvTitleDetails
        val adapter = list.adapter as com.xwray.groupie.GroupAdapter<*>
        // Recomputed on each call, because the adapter's items change as the page loads.
        fun links() = (0 until adapter.itemCount).map { adapter.getItem(it) }.filterIsInstance<AdditionalLinksSection>()
        idleUntil { links().isNotEmpty() }
        val section = links().single()
        // Scrolling to the section's position before layout makes the RecyclerView bind that row,
        // so a view holder exists for it.
        list.scrollToPosition(adapter.getAdapterPosition(section))
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(adapter.getAdapterPosition(section))!!.itemView
        val cards = row.findViewById<RecyclerView>(R.id.rvLinkedTitles)!!
        // The nested card list is measured and laid out separately; otherwise it has no view
        // holders to click.
        cards.measure(0, 0); cards.layout(0, 0, 1080, 600)
        // Passes the row's collected texts as the failure message, so a mismatch shows what was
        // actually rendered.
        assertTrue(texts(row).toString(), "Связанные тайтлы" in texts(row) && "Путь ветра 2" in texts(row))

        cards.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The opened page is recognised by its URL containing "1002", which tells it apart from
        // the page opened above.
        idleUntil { (tab.childFragmentManager.fragments.last() as? TitlePageFragment)?.url?.contains("1002") == true }
        // section.items.single() also asserts that the section holds exactly one linked title.
        assertEquals(section.items.single().url, (tab.childFragmentManager.fragments.last() as TitlePageFragment).url)
    }
}
