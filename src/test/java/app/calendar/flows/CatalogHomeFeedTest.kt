/*
 * Builds TitleViewModel through ScreenViewModelFactory with the anime type, collects its events on
 * the main dispatcher, and polls its state while idling the main looper. The season's titles and
 * the calendar must both reach ContentState before any clicks. A random click opens a Shikimori
 * anime page, a calendar entry opens its own page and is stored as found, and pull to refresh
 * emits a reload action. The second test calls TitleActionProcessor.reduce directly to check the
 * back rule without a view model.
 */
package app.calendar.flows

import android.os.Looper
import app.flows.TitleViewModel
import app.list.event.BackClickAction
import app.list.event.ClearEvent
import app.list.event.ModeOne
import app.list.event.ModeZero
import app.list.event.ScrollToTopRequest
import app.list.event.UpdateTitleListBehaviorState
import app.server.ServerPreferences
import app.titlelist.flow.TitleListEffectsWrapper
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import app.list.event.CalendarItemClickAction
import app.list.event.ContentState
import app.list.event.OpenAnimePageEffect
import app.list.event.PullToRefresh
import app.list.event.ReloadTitleListAction
import app.list.event.RandomClick
import app.list.event.TitleListState
import app.ui.screens.ScreenViewModelFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.flows.catalogueBindings
import org.junit.Rule
import org.junit.Test
import ru.bramemex.aniblast.OpenActivities
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.TitleType
import ru.bramemex.aniblast.domain.models.shikimori.AnimeCalendarItem
import ru.bramemex.aniblast.domain.models.shikimori.GroupedCalendarItems
import sitestub.SiteStubServer

/**
 * The catalogue's home sections and random title, through TitleViewModel from the app's factory (case 10):
 * the state holds the site's titles of the season and Shikimori's calendar by day; the random button opens a title's page, a calendar entry its title's page on the site; pull to refresh reloads the list.
 * Then the store's back rule: an expanded list scrolls up and collapses, else the screen clears.
 */
@RunWith(RobolectricTestRunner::class)
class CatalogHomeFeedTest {
    @get:Rule val activities = OpenActivities()


    @Test
    fun homeHoldsTheSectionsAndRandomOpensATitle() {
        SiteStubServer.start()
        val viewModel = ScreenViewModelFactory(activities.catalogueBindings(), 10, TitleType.ANIME).create(TitleViewModel::class.java) as TitleViewModel
        val events = mutableListOf<Any?>()
        // Events are collected on Dispatchers.Main, which under Robolectric runs on the main
        // looper, so each idle() inside waitFor delivers them to the list.
        val effects = CoroutineScope(Dispatchers.Main).launch { viewModel.events.collect { events.add(it) } }
        fun state() = viewModel.source.value as TitleListState
        // Polls up to 1000 times, 10 ms apart, and returns without failing when time runs out; the
        // assertions that follow then report the missing state.
        fun waitFor(done: () -> Boolean) {
            for (i in 0 until 1000) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) break
                Thread.sleep(10)
            }
        }
        waitFor { state().titlesOfSeasonState is ContentState && state().calendarState is ContentState }
        val season = (state().titlesOfSeasonState as ContentState).items
        assertTrue(season.isNotEmpty())
        assertTrue(season.all { it is SimpleTitleInfoItem && it.site == Site.SHIKIMORI })
        val days = (state().calendarState as ContentState).items
        assertTrue(days.isNotEmpty())
        assertTrue(days.all { it is GroupedCalendarItems && it.items.isNotEmpty() })
        assertTrue(state().isRandomVisible)

        viewModel.dispatch(RandomClick.INSTANCE)
        // Waits for both the effect and the button being enabled, so the random request has
        // finished before the next dispatch.
        waitFor { events.isNotEmpty() && state().isRandomButtonEnabled }
        // single fails unless exactly one event has arrived, so the random click must emit one
        // effect and nothing else.
        val opened = events.single() as OpenAnimePageEffect
        assertEquals(Site.SHIKIMORI, opened.site)
        assertTrue(opened.url.startsWith("https://shikimori.one/animes/"))

        val entry = (days.first() as GroupedCalendarItems).items.first()
        viewModel.dispatch(CalendarItemClickAction(entry))
        // The random click's effect sits at index 0, so the calendar click's effect is events[1].
        waitFor { events.size == 2 }
        assertEquals(OpenAnimePageEffect(entry.info.shikiUrl!!, Site.SHIKIMORI), events[1])
        // The entry holds the page found, so its day's row shows it done.
        assertEquals(AnimeCalendarItem.State.Content(entry.info.shikiUrl), ((state().calendarState as ContentState).items.first() as GroupedCalendarItems).items.first().state)

        viewModel.dispatch(PullToRefresh.INSTANCE)
        // Refresh must add a third event, the reload action, and the season's titles must return
        // to ContentState.
        waitFor { events.size == 3 && state().titlesOfSeasonState is ContentState }
        assertEquals(ReloadTitleListAction.INSTANCE, events[2])
        // Cancelling the collector stops it from outliving the test.
        effects.cancel()
    }

    @Test
    fun backCollapsesAnExpandedListElseClears() = runBlocking {
        // reduce is called without a view model, on preferences built from null and with a null
        // second argument.
        val handler = TitleActionProcessor(ServerPreferences(null), null)
        // The wrapper's combine applies ModeOne to the default state, which gives the expanded
        // list state.
        val expanded = TitleListEffectsWrapper(null).combine(UpdateTitleListBehaviorState(ModeOne), TitleListState.DEFAULT) as TitleListState
        // With false and an expanded list, back yields a scroll to top followed by the collapse to
        // ModeZero, in that order.
        assertEquals(listOf(ScrollToTopRequest.INSTANCE, UpdateTitleListBehaviorState(ModeZero)), handler.reduce(BackClickAction(false), expanded).toList())
        // With true on the default state, back yields ClearEvent alone.
        assertEquals(listOf(ClearEvent), handler.reduce(BackClickAction(true), TitleListState.DEFAULT).toList())
    }
}
