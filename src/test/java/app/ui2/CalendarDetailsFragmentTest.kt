/*
 * Builds one calendar item by hand, shows the details sheet through the same TaskLambda a calendar
 * action uses, and clicks its row. The click starts a lookup on the current site. The test then
 * polls the sheet's view model until the item's state holds a page URL, checks that URL, and
 * checks that the tab now shows a title page.
 */
package app.ui2

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.pages.RootPage
import app.tasks.TaskLambda
import calendarstore.CalendarUiState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.download.TitlePageFragment
import root.navigation.RootTabsFragment
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.QualityImage
import ru.bramemex.aniblast.domain.models.shikimori.AnimeCalendarItem
import ru.bramemex.aniblast.domain.models.shikimori.GroupedCalendarItems
import ru.bramemex.aniblast.domain.models.shikimori.ItemInfo
import ru.bramemex.aniblast.ui.LaunchActivity
import sitestub.SiteStubServer
import ru.bramemex.aniblast.OpenActivities

/** The calendar details sheet, opened as the home calendar's "more" opens it, shows the group's items; a row's click finds the item on the current site (Shikimori, through the site stub) and opens its page. */
@RunWith(RobolectricTestRunner::class)
class CalendarDetailsFragmentTest {
    @get:Rule val activities = OpenActivities()

    @Test
    fun itemsShowAndAClickFindsTheItemOnTheCurrentSite() {
        SiteStubServer.start()
        val launch = activities.build(LaunchActivity::class.java).setup().get()
        // The item's state starts with no page URL, so the click has to look one up.
        val item = AnimeCalendarItem(11, 0L, "12:00", null,
            ItemInfo("1004", Names("Кошачье кафе", "Neko Cafe"), QualityImage("", ""), "/animes/1004", "tv", 7.2f, 24, 10),
            AnimeCalendarItem.State.Content(null))

        // TitleListEventHandler's OpenTitleCalendarAction: the sheet from TaskLambda 17, shown under its tag.
        (TaskLambda(GroupedCalendarItems("Сегодня", listOf(item)), 17, RootPage.ANIME).invoke() as DialogFragment)
            .show(launch.supportFragmentManager, "dialog:calendar-details")
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is found again by the tag it was shown under.
        val sheet = launch.supportFragmentManager.findFragmentByTag("dialog:calendar-details") as CalendarDetailsFragment
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        assertEquals("Кошачье кафе", list.getChildAt(0).findViewById<TextView>(R.id.tvListName)!!.text.toString())

        list.getChildAt(0).performClick()
        // Scoped to the sheet, the provider returns the same FragmentWrapper instance the sheet
        // uses.
        val viewModel = ViewModelProvider(sheet)[FragmentWrapper::class.java]
        var page: Any? = null
        // Up to 500 rounds of 10 ms, about five seconds. On timeout, page keeps the last state
        // read and the assertion below reports it.
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            page = (viewModel.state.value as CalendarUiState).calendar!!.items[0].state
            if (page is AnimeCalendarItem.State.Content && page.pageUrl != null) break
            Thread.sleep(10)
        }
        // The expected URL carries the item's id 1004 followed by a slug of its English name.
        assertEquals(AnimeCalendarItem.State.Content("https://shikimori.one/animes/1004-neko-cafe"), page)
        // The found page opens in the sheet's tab.
        shadowOf(Looper.getMainLooper()).idle()
        // Of the root tabs fragments, only the visible one is checked for the opened page.
        val tab = launch.supportFragmentManager.fragments.filterIsInstance<RootTabsFragment>().single { it.isVisible }
        assertTrue(tab.childFragmentManager.fragments.last() is TitlePageFragment)
    }
}
