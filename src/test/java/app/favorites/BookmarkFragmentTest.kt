/*
 * Drives the bookmarks tab inside a full LaunchActivity. Favourites are saved through the app's
 * component on an IO dispatcher, the bottom navigation selects the tab, and the test walks from
 * RootTabsFragment to BookmarkFragment to FavoriteListFragment to reach its RecyclerView. titles
 * waits for a row count and reads each row's title, while openSheet and choose click through the
 * filters sheet, whose choices land in FavoriteFiltersStore. A second test switches the UI mode to
 * television to check the card's focus handling. A third checks PageListAdapter alone, with two
 * updates between layouts.
 */
package app.favorites

import android.os.Looper
import android.os.SystemClock
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.PageListAdapter
import app.evnelor.ui.TitleItem
import text.TextValueBuilder
import app.component.GeneratedComponentSource
import app.di.AppComponent
import app.filters.FavoriteFiltersStore
import app.ui.loading.SimpleTitleCardBinding
import favoritelist.FavoriteListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import ui.fragment.ActionsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pelvedex.AnimeVideoEntity
import root.navigation.RootTabsFragment
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.data.source.AppDataBase
import ru.bramemex.aniblast.domain.models.AnimeInfo
import ru.bramemex.aniblast.domain.models.Episode
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.Rating
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.TitleType
import ru.bramemex.aniblast.ui.LaunchActivity
import ru.bramemex.aniblast.OpenActivities

/** The bookmarks tab lists the saved favourites; the filters sheet's watch status narrows them; a card's delete takes the title off. */
@RunWith(RobolectricTestRunner::class)
class BookmarkFragmentTest {
    @get:Rule val activities = OpenActivities()

    /**
     * Only url and name vary. The single genre, Драма, is the chip the filter test later finds and
     * clicks.
     */
    private fun anime(url: String, name: String) = AnimeInfo(Site.ANIME_GO, url, null, null, 1, Names(name), null, null, listOf("Драма"), null,
        emptyList(), null, null, Rating(0f, 10), null, "", emptyList(), null, isSubscribeNewEpisodes = false)

    /**
     * Polls at most 500 times with 10 ms sleeps, about 5 s, and does not fail on timeout. The read
     * below then uses whatever count the adapter has.
     */
    private fun titles(list: RecyclerView, count: Int): List<String> {
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (list.adapter?.itemCount == count) break
            Thread.sleep(10)
        }
        // Without a layout pass the list has no view holders, and findViewHolderForAdapterPosition
        // would return null for every row.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<android.widget.TextView>(R.id.tvTitle)!!.text.toString() }
    }

    @Test
    fun favouritesAreListedFilteredAndRemoved() {
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentSource).component as AppComponent
        val watching = anime("https://animego.org/anime/1", "Watching")
        val planned = anime("https://animego.org/anime/2", "Planned")
        // saveAnimeInfo returns a flow, and collect() is what runs the save.
        runBlocking(Dispatchers.IO) {
            component.createDownloadRepository().saveAnimeInfo(watching).collect()
            // Only Watching gets an episode row. That is what sets it apart from Planned when the
            // planned status is applied below.
            component.createDownloadRepository().saveAnimeInfo(planned).collect()
            (component.appDatabase.get() as AppDataBase).animeVideoDao().insert(AnimeVideoEntity(10L, watching, Episode(1, null, null, null, emptyList())))
        }

        val launch = activities.build(LaunchActivity::class.java).setup().get()
        launch.bottomNavigationView!!.selectedItemId = R.id.bookmarksFragment
        // Idling runs the tab switch's pending fragment transactions before the fragments are
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val tab = launch.supportFragmentManager.fragments.single { it.isVisible } as RootTabsFragment
        val bookmarks = tab.childFragmentManager.fragments.single() as BookmarkFragment
        val page = bookmarks.childFragmentManager.fragments.filterIsInstance<FavoriteListFragment>().first()
        val list = page.binding.rvFavoriteList
        // Sorted because only membership is asserted, not order.
        assertEquals(listOf("Planned", "Watching"), titles(list, 2).sorted())

        // The filters button opens the favourite-filters sheet: its store's rows, a status option each, then the years' and the genres' chips.
        // Its "Запланировано" (planned) status, applied: only the titles not yet watched.
        fun openSheet(): RecyclerView {
            bookmarks.binding.nextButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val sheet = bookmarks.childFragmentManager.findFragmentByTag("FavoriteFiltersBottomSheet") as ActionsFragment
            val rows = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
            // Lays the rows out each round until more than four children exist, giving up after
            // about 5 s and returning the rows either way.
            for (i in 0 until 500) { shadowOf(Looper.getMainLooper()).idle(); rows.measure(0, 0); rows.layout(0, 0, 1080, 1920); if (rows.childCount > 4) break; Thread.sleep(10) }
            return rows
        }
        fun choose(rows: RecyclerView, status: String) {
            (0 until rows.childCount).map { rows.getChildAt(it) }.single { it.findViewById<android.widget.TextView>(R.id.tvTitle)?.text == status }
                .findViewById<android.view.View>(R.id.rbContainer)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            (rows.parent as android.view.View).findViewById<android.view.View>(R.id.btnApply)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        val rows = openSheet()
        // The genres' chips: the favourites' genre, which a click keeps.
        val genre = (0 until rows.childCount).mapNotNull { rows.getChildAt(it).findViewById<ChipGroup>(R.id.cgFilters) }.last().getChildAt(0) as Chip
        assertEquals("Драма", genre.text.toString())
        genre.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val filters = component.favoriteFiltersStoreProvider.get() as FavoriteFiltersStore
        // The chip click alone has already reached the store, before any Apply.
        assertEquals(setOf("Драма"), (filters.getState(TitleType.ANIME).value as app.filters.FavoriteFilters).selectedGenres)
        choose(rows, "Запланировано")
        assertEquals(listOf("Planned"), titles(list, 1))
        // The filters button's badge counts the groups in use: the status and the genre.
        assertEquals("2", (bookmarks.binding.tvFiltersBadge as android.widget.TextView).text.toString())
        // Applying the filters dismissed the sheet.
        assertTrue(bookmarks.childFragmentManager.findFragmentByTag("FavoriteFiltersBottomSheet") == null)
        // A status that no favourite has: the empty list's text.
        choose(openSheet(), "Просмотрено")
        // Waits for the list to empty out before its info text is checked.
        titles(list, 0)
        assertEquals(android.view.View.VISIBLE, page.binding.textInfo.visibility)
        assertEquals("Ничего не найдено", page.binding.textInfo.text.toString())
        // reset clears both the status and the genre, so both titles come back.
        filters.reset(TitleType.ANIME)
        titles(list, 2)

        // The card's close button takes the title off the favourites.
        val card = list.findViewHolderForAdapterPosition(0)!!.itemView
        val removed = card.findViewById<android.widget.TextView>(R.id.tvTitle)!!.text.toString()
        val close = card.findViewById<android.view.View>(R.id.ivClose)!!
        val time = SystemClock.uptimeMillis()
        close.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        close.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 0f, 0f, 0))
        // Subtracting whichever title sat at position 0 keeps the check independent of the list's
        // order.
        assertEquals(listOf("Planned", "Watching") - removed, titles(list, 1))
    }

    /** On a TV a favourite's card takes the focus whole; a long click lets the focus into its close button, and once it leaves, the card takes it whole again. */
    @Test
    fun onATvACardsLongClickReachesItsCloseButton() {
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentSource).component as AppComponent
        runBlocking(Dispatchers.IO) { component.createDownloadRepository().saveAnimeInfo(anime("https://animego.org/anime/3", "Tv")).collect() }
        val launch = activities.build(LaunchActivity::class.java).setup().get()
        val uiMode = shadowOf(launch.getSystemService(android.app.UiModeManager::class.java))
        // The mode is switched after the activity is set up but before the bookmarks tab is
        // opened.
        uiMode.setCurrentModeType(android.content.res.Configuration.UI_MODE_TYPE_TELEVISION)
        try {
            launch.bottomNavigationView!!.selectedItemId = R.id.bookmarksFragment
            shadowOf(Looper.getMainLooper()).idle()
            val tab = launch.supportFragmentManager.fragments.single { it.isVisible } as RootTabsFragment
            val bookmarks = tab.childFragmentManager.fragments.single() as BookmarkFragment
            val list = bookmarks.childFragmentManager.fragments.filterIsInstance<FavoriteListFragment>().first().binding.rvFavoriteList
            assertEquals(listOf("Tv"), titles(list, 1))
            val card = list.findViewHolderForAdapterPosition(0)!!.itemView as android.view.ViewGroup
            // Before any long click the card blocks focus from its children.
            assertEquals(android.view.ViewGroup.FOCUS_BLOCK_DESCENDANTS, card.descendantFocusability)
            card.performLongClick()
            val close = card.findViewById<android.view.View>(R.id.ivClose)!!
            // After the long click the card lets its children take focus, so the close button can
            // be focused next.
            assertEquals(android.view.ViewGroup.FOCUS_AFTER_DESCENDANTS, card.descendantFocusability)
            close.requestFocus()
            assertTrue(close.isFocused)
            close.clearFocus()
            // Once the close button loses focus, the card blocks its children again.
            assertEquals(android.view.ViewGroup.FOCUS_BLOCK_DESCENDANTS, card.descendantFocusability)
        } finally {
            // (the mode is the shadow's static state, which the next test would keep)
            uiMode.setCurrentModeType(android.content.res.Configuration.UI_MODE_TYPE_NORMAL)
        }
    }

    /** A category row renamed and then selected before the list lays out again shows both: its new name, selected. */
    @Test
    fun aCategoryRowUpdatedTwiceShowsBothChanges() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Aniblast)
        val adapter = PageListAdapter()
        // With no item animator, the updates are applied by the layout calls themselves.
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); itemAnimator = null; this.adapter = adapter }
        fun layout() {
            list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
        }
        // The same ListById(7L) in every update marks these as one item. It is renamed, then
        // selected, with no layout between the two updates, and the row must show both changes.
        adapter.update(listOf(TitleItem(ListById(7L), TextValueBuilder.fromString("Позже"), false)))
        layout()
        adapter.update(listOf(TitleItem(ListById(7L), TextValueBuilder.fromString("На выходные"), false)))
        adapter.update(listOf(TitleItem(ListById(7L), TextValueBuilder.fromString("На выходные"), true)))
        layout()
        val label = list.getChildAt(0).findViewById<android.widget.TextView>(R.id.tvTitle)!!
        assertEquals("На выходные", label.text.toString())
        assertTrue(label.isSelected)
    }
}
