/*
 * Drives the anime filter sheet under Robolectric against the site stub server. The first two
 * tests open the ANIME tab's catalogue and collect its view model's state on the main dispatcher;
 * the third test shows the sheet straight on the activity. Sheets are found by their fragment tag,
 * and their rows and chips are looked up by visible text. Every wait goes through waitFor, which
 * idles the main looper, so each collector only runs while a test is waiting.
 */
package app.filter

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.chip.Chip
import androidx.fragment.app.DialogFragment
import app.fragments.factories.TitleTypeFragmentFactory
import app.flows.CatalogFragment
import app.list.event.TitleListState
import ru.bramemex.aniblast.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.bramemex.aniblast.domain.models.AppliedFilter
import ru.bramemex.aniblast.domain.models.Sort
import ru.bramemex.aniblast.ui.LaunchActivity
import root.navigation.RootTabsFragment
import sitestub.SiteStubServer
import java.time.Duration
import ru.bramemex.aniblast.OpenActivities

/**
 * The anime filter sheet, opened from the ANIME tab's filter button (TitleListEventHandler through
 * TitleTypeFragmentFactory), lists the site's sorts and filters; a sort, years and a chip chosen and applied reach the
 * catalogue's store, which lists by them; a reopened sheet keeps the choice and its reset clears it; a choice closed with
 * the X (FilterViewModel.refresh) is dropped.
 */
@RunWith(RobolectricTestRunner::class)
class TitleTypeSheetFragmentTest {
    @get:Rule val activities = OpenActivities()

    /**
     * Each round moves the main looper's clock on by 10 ms and then polls get, so both posted and
     * delayed work can reach its result. The 5 ms wall-clock sleep leaves time for work off the
     * main thread, and after 60 s without a non-null value the test fails with the label.
     */
    private fun <T : Any> waitFor(what: String, get: () -> T?): T {
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            get()?.let { return it }
            Thread.sleep(5)
        }
        throw AssertionError(what)
    }

    /**
     * Searches depth-first in child order and returns the first TextView whose whole text matches
     * exactly; a view that is neither a TextView nor a ViewGroup yields null.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /**
     * The sheet goes on the activity's own fragment manager, so no catalogue sees its result, and
     * show commits later, hence the wait under the same tag.
     */
    private fun openSheet(launch: LaunchActivity): TitleTypeSheetFragment {
        (TitleTypeFragmentFactory.animeFactory.invoke() as DialogFragment).show(launch.supportFragmentManager, "dialog:anime-filters")
        return waitFor("the sheet opens") { launch.supportFragmentManager.findFragmentByTag("dialog:anime-filters") as TitleTypeSheetFragment? }
    }

    /** The ANIME tab's catalogue, from the app's start. */
    private fun openCatalogue(): CatalogFragment {
        // Started before the activity is built, so the catalogue's first loads reach the stub.
        SiteStubServer.start()
        val launch = activities.build(LaunchActivity::class.java).setup().get()
        launch.bottomNavigationView!!.selectedItemId = R.id.animeListFragment
        shadowOf(Looper.getMainLooper()).idle()
        // single throws unless exactly one visible fragment exists, and that fragment is cast to
        // the tab host.
        val tab = launch.supportFragmentManager.fragments.single { it.isVisible } as RootTabsFragment
        return tab.childFragmentManager.fragments.single() as CatalogFragment
    }

    /** The catalogue's filter button's sheet. */
    private fun openFilters(catalog: CatalogFragment, what: String): TitleTypeSheetFragment {
        // This sheet goes on the catalogue's child fragment manager, so the lookup is done there
        // and not on the activity.
        catalog.binding!!.filterButton.performClick()
        return waitFor(what) { catalog.childFragmentManager.findFragmentByTag("dialog:anime-filters") as TitleTypeSheetFragment? }
    }

    /** A chip of a row further down the list: the list is scrolled to it first. */
    private fun chip(sheet: TitleTypeSheetFragment, row: Int, text: String): View = waitFor(text) {
        // The scroll is repeated on every poll because the list inflates only rows near the
        // screen, and a far row's chip exists only once it is laid out.
        sheet.binding!!.recyclerView.scrollToPosition(row)
        sheet.view?.withText(text)
    }

    @Test
    fun chosenChipSortAndYearsReloadTheCatalogue() {
        val catalog = openCatalogue()
        var listState: TitleListState? = null
        // Only the latest state is kept, and it changes only while the looper is idled inside
        // waitFor.
        val job = CoroutineScope(Dispatchers.Main).launch { catalog.viewModel.source.collect { listState = it as TitleListState } }
        val sheet = openFilters(catalog, "the sheet opens")
        chip(sheet, 0, "По популярности").performClick()
        // The year range's "from" stepped up by one (the site offers 1900 to 2027).
        waitFor("the year range") { sheet.view?.findViewById<View>(0x7f0a01a7) }.performClick()
        chip(sheet, 2, "Онгоинг").performClick()
        // The count is 2 for the year range plus the status chip; the chosen sort does not add to
        // it.
        assertEquals("Применить (2)", sheet.binding!!.applyButton.text.toString())
        sheet.binding!!.thirdButton.performClick()
        waitFor("the catalogue gets the filters and the sort") {
            listState?.takeIf {
                // Lists compare by order, so the year range must come before the chip.
                it.filters?.applied == listOf(AppliedFilter.YearRange(1901, 2027), AppliedFilter.Chip("status", "ongoing")) &&
                    it.sortBy == Sort("По популярности", "popularity")
            }
        }
        waitFor("the sheet closes") { sheet.takeIf { !it.isAdded } }
        // Without this, the collector would stay on the main dispatcher after the test ends.
        job.cancel()
    }

    @Test
    fun sheetClosedWithItsXLeavesTheAppliedChoice() {
        val catalog = openCatalogue()
        var listState: TitleListState? = null
        val job = CoroutineScope(Dispatchers.Main).launch { catalog.viewModel.source.collect { listState = it as TitleListState } }
        val first = openFilters(catalog, "the sheet opens")
        waitFor("the year range") { first.view?.findViewById<View>(0x7f0a01a7) }.performClick()
        chip(first, 2, "Онгоинг").performClick()
        assertEquals("Применить (2)", first.binding!!.applyButton.text.toString())
        first.binding!!.firstButton.performClick()
        waitFor("the sheet closes") { first.takeIf { !it.isAdded } }
        // The sheet was closed, not applied, so the use case's selection is back to empty.
        assertEquals(emptyList<Any>(), first.getViewModel().animeFiltersUseCase.selectedChipsFlow.value.applied)
        val sheet = openFilters(catalog, "the sheet opens again")
        assertEquals(false, (chip(sheet, 2, "Онгоинг") as Chip).isChecked)
        assertEquals("Применить", sheet.binding!!.applyButton.text.toString())
        // The !! fails the test unless the collector received at least one state.
        assertEquals(emptyList<Any>(), listState!!.filters?.applied.orEmpty())
        job.cancel()
    }

    @Test
    fun reopenedSheetKeepsTheChoiceAndResetClearsIt() {
        SiteStubServer.start()
        val launch = activities.build(LaunchActivity::class.java).setup().get()
        val first = openSheet(launch)
        chip(first, 2, "Онгоинг").performClick()
        first.binding!!.thirdButton.performClick()
        val useCase = first.getViewModel().animeFiltersUseCase
        // This is checked right after the click with no wait, so applying must update the flow at
        // once.
        assertEquals(listOf(AppliedFilter.Chip("status", "ongoing")), useCase.selectedChipsFlow.value.applied)
        waitFor("the sheet closes") { first.takeIf { !it.isAdded } }
        val sheet = openSheet(launch)
        assertEquals(true, (chip(sheet, 2, "Онгоинг") as Chip).isChecked)
        sheet.binding!!.fourthButton.performClick()
        // Resetting drops the count from the label, leaving only the bare text.
        waitFor("the count is cleared") { sheet.binding!!.applyButton.text.toString().takeIf { it == "Применить" } }
        assertEquals(false, (chip(sheet, 2, "Онгоинг") as Chip).isChecked)
        sheet.binding!!.thirdButton.performClick()
        // Applying after the reset stores the now empty selection in the same use case as the
        // first sheet.
        assertEquals(emptyList<Any>(), useCase.selectedChipsFlow.value.applied)
    }
}
