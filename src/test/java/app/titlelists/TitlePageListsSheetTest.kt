/*
 * Drives the app in Robolectric to check the title page's lists sheet and the bookmarks tab's list
 * chips. The first test starts from a repository-created list and opens an anime page through the
 * screens router. It ticks that list, creates a second list from the sheet's header, and applies
 * the choice with the sheet's handle. It then reads the DAO to confirm both lists hold the page's
 * URL, and waits for the lists button to show as checked. The second test seeds the database
 * directly, then filters the bookmarks tab by a list's chip. Both tests poll the main looper
 * instead of sleeping for a fixed time.
 */
package app.titlelists

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.component.GeneratedComponentSource
import app.di.AppComponent
import app.download.TitlePageFragment
import app.favorites.BookmarkFragment
import app.mapper.DomainMappersKt
import favoritelist.FavoriteListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import app.fragments.factories.ScreenNavigator
import app.pages.RootPage
import app.titles5.CreatedResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import ru.bramemex.aniblast.custom_view.views.CheckableImageButton
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import adapters.PageListAdapter
import app.ui.items.SimpleTitleInfoAdapterItem
import app.ui.items.SimpleTitleInfoCompactItem
import ru.bramemex.aniblast.domain.models.QualityImage
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import root.navigation.RootTabsFragment
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.data.source.AppDataBase
import ru.bramemex.aniblast.domain.models.AnimeInfo
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.Rating
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.TitleType
import ru.bramemex.aniblast.ui.LaunchActivity
import sitestub.SiteStubServer
import ru.bramemex.aniblast.OpenActivities

/** The title page's lists: the page's lists button opens the sheet with the user's lists (it marks the title's lists, not the tap); a ticked list and one created from the sheet (ticked by its result), applied, hold the title; the bookmarks tab shows a list's titles. */
@RunWith(RobolectricTestRunner::class)
class TitlePageListsSheetTest {
    @get:Rule val activities = OpenActivities()

    /**
     * Runs the main looper and checks done() up to 1000 times, 10 ms apart, which is about ten
     * seconds. It returns without failing on timeout, so the assertion that follows is what
     * reports a condition that never came true.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    /**
     * The same URL is used for the page, the DAO checks and the expected list contents, so the
     * page's title must be this URL as the DAO stores it.
     */
    @Test fun tickedListHoldsTheTitle() {
        SiteStubServer.start()
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentSource).component as AppComponent
        val repository = component.titleListRepository()
        // The cast throws ClassCastException if createList answers with anything other than a
        // CreatedResult.
        val id = (runBlocking { repository.createList(TitleType.ANIME, "Later") } as CreatedResult).itemId
        val launch = activities.build(LaunchActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one RootTabsFragment is attached after setup and one
        // looper pass.
        val tab = launch.supportFragmentManager.fragments.filterIsInstance<RootTabsFragment>().single()
        val url = "https://animego.org/anime/kaze-no-tabi-1001"
        ScreenNavigator.`openAnimePage$default`(launch.screensRouter, url, Site.ANIME_GO, RootPage.ANIME)
        shadowOf(Looper.getMainLooper()).idle()
        // The page the navigator just pushed is taken to be the tab's last child fragment.
        val page = tab.childFragmentManager.fragments.last() as TitlePageFragment
        // A visible details list is the sign that the title has loaded; the lists button sits in
        // one of its rows.
        waitFor { page.binding.rvTitleDetails.visibility == View.VISIBLE }

        val button = page.requireView().findViewById<CheckableImageButton>(R.id.listsButton)!!
        button.performClick()
        // The sheet is shown under a fixed tag, and it is attached only after the looper runs, so
        // the test polls for it.
        waitFor { page.childFragmentManager.findFragmentByTag("dialog:title-lists") != null }
        // (the button marks the title's lists, not the tap: off while the title is in none)
        assertFalse(button.isChecked)
        val sheet = page.childFragmentManager.findFragmentByTag("dialog:title-lists") as TitlePageListsSheet
        val lists = sheet.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // Only the one list created above exists, so exactly one row is expected.
        waitFor { lists.adapter!!.itemCount == 1 }
        // A RecyclerView creates no child views until it is measured and laid out; without this,
        // getChildAt(0) would return null.
        lists.measure(0, 0); lists.layout(0, 0, 1080, 1920)
        val row = lists.getChildAt(0)
        assertEquals("Later", row.findViewById<TextView>(R.id.tvName)!!.text.toString())

        // Ticks "Later" in the sheet. Nothing is written yet; the DAO checks below only pass once
        // the handle has applied the ticks.
        row.performClick()
        // The header opens the list name dialog; the list saved there comes back ticked (the sheet's result listener).
        sheet.requireView().findViewById<View>(R.id.header)!!.performClick()
        waitFor { sheet.childFragmentManager.findFragmentByTag("dialog:list-name-create") != null }
        val create = sheet.childFragmentManager.findFragmentByTag("dialog:list-name-create") as app.screen.ListNameDialogFragment
        create.binding.etName.setText("Soon")
        create.binding.btnSave.performClick()
        // The sheet's adapter grows from 1 to 2 rows once "Soon" is saved, which shows that the
        // sheet observes the repository's lists.
        waitFor { lists.adapter!!.itemCount == 2 }
        // single() throws unless exactly one ANIME list is named "Soon".
        val soon = runBlocking { repository.observeLists(TitleType.ANIME).first() }.single { it.name == "Soon" }.id
        // Clicking the handle is what applies the ticks; only after it are the URLs expected in
        // the DAO.
        sheet.requireView().findViewById<View>(R.id.handle)!!.performClick()
        val dao = (component.appDatabase.get() as AppDataBase).titleListDao()
        // The concatenation equals listOf(url, url) only when the two lists together hold the URL
        // twice. The separate checks below rule out one list holding it twice while the other is
        // empty.
        waitFor { runBlocking { dao.listUrls(id) + dao.listUrls(soon) } == listOf(url, url) }
        assertEquals(listOf(url), runBlocking { dao.listUrls(id) })
        assertEquals(listOf(url), runBlocking { dao.listUrls(soon) })
        // The lists button's checked state follows the title's lists asynchronously, so this waits
        // up to 60 seconds, which is longer than waitFor allows.
        val end = System.currentTimeMillis() + 60_000
        // Lays the details list out 20000 px tall so the button's row gets bound, then finds the
        // button again instead of reusing the earlier reference.
        fun shown() = page.binding.rvTitleDetails.run { measure(0, 0); layout(0, 0, 1080, 20000); findViewById<CheckableImageButton>(R.id.listsButton)!!.isChecked }
        while (!shown() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertTrue(shown())
    }

    /** The bookmarks tab: a user list's chip shows the titles stored in that list, a cached poster as its local file. */
    @Test fun listTabShowsItsTitles() {
        // This test does not start SiteStubServer; everything it shows comes from the database
        // rows written below.
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentSource).component as AppComponent
        val db = component.appDatabase.get() as AppDataBase
        val repository = component.titleListRepository()
        // Builds an AnimeInfo in which only the site, URL, name and optional poster differ; every
        // other argument is an empty or neutral value.
        fun anime(url: String, name: String, poster: QualityImage? = null) = AnimeInfo(Site.ANIME_GO, url, null, poster, 1, Names(name), null, null, emptyList(), null,
            emptyList(), null, null, Rating(0f, 10), null, "", emptyList(), null, isSubscribeNewEpisodes = false)
        // The database and repository calls run on Dispatchers.IO and finish before the activity
        // is built, so the tab sees the seeded rows on its first load.
        runBlocking(Dispatchers.IO) {
            // "Favourite" is saved through the download repository but never added to "Later"; it
            // must not appear once the chip filters the list. collect() is what makes the save
            // flow run.
            component.createDownloadRepository().saveAnimeInfo(anime("https://animego.org/anime/1", "Favourite")).collect()
            val poster = QualityImage("https://animego.org/low.jpg", "https://animego.org/upload/listed.jpg")
            db.animeInfoDao().upsert(DomainMappersKt.toAnimeInfoEntity(anime("https://animego.org/anime/2", "Listed", poster)))
            // Writes a one-byte file where the cache manager expects the high-quality poster. That
            // file's existence is what the last assertion relies on to report a file: URL.
            repository.listStore.imageCacheManager.cacheFileFor(poster.highUrl, TitleType.ANIME).writeBytes(ByteArray(1))
            val id = (repository.createList(TitleType.ANIME, "Later") as CreatedResult).itemId
            repository.addTitlesToList("https://animego.org/anime/2", TitleType.ANIME, null, setOf(id))
        }
        val launch = activities.build(LaunchActivity::class.java).setup().get()
        // Switching the bottom navigation to the bookmarks destination is what makes that
        // RootTabsFragment the visible one.
        launch.bottomNavigationView!!.selectedItemId = R.id.bookmarksFragment
        shadowOf(Looper.getMainLooper()).idle()
        val tab = launch.supportFragmentManager.fragments.single { it.isVisible } as RootTabsFragment
        val bookmarks = tab.childFragmentManager.fragments.single() as BookmarkFragment
        val page = bookmarks.childFragmentManager.fragments.filterIsInstance<FavoriteListFragment>().first()
        val chips = page.binding.filterList
        // Two chips are expected once the lists load; one of them is "Later".
        waitFor { chips.adapter!!.itemCount == 2 }
        chips.measure(0, 0); chips.layout(0, 0, 1080, 1920)
        (0 until chips.childCount).map { chips.getChildAt(it) }.single { texts(it) == listOf("Later") }.performClick()
        val list = page.binding.rvFavoriteList
        // Waits for both conditions together, because the count alone may briefly be 1 with a
        // different title.
        waitFor { list.adapter!!.itemCount == 1 && titles(list) == listOf("Listed") }
        assertEquals(listOf("Listed"), titles(list))
        val item = (list.adapter as PageListAdapter).getItem(0)
        // The adapter may hold either the full or the compact item type, so both are unwrapped to
        // reach the same SimpleTitleInfo.
        val title = (item as? SimpleTitleInfoAdapterItem)?.simpleTitleInfo ?: (item as SimpleTitleInfoCompactItem).simpleTitleInfo
        assertTrue(title.poster!!.highUrl.startsWith("file:"))
    }

    /**
     * Collects the text of every TextView under the view, depth first and in child order. Any leaf
     * that is not a TextView adds nothing.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    /**
     * Lays the list out first so that its children exist, then reads each child's tvTitle. The !!
     * fails if any row has no tvTitle.
     */
    private fun titles(list: RecyclerView): List<String> {
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvTitle)!!.text.toString() }
    }
}
