/*
 * Holds two tests. The first seeds the app's database with an anime episode, a finished manga
 * chapter whose pages folder holds one file of 1 shl 20 bytes, and a favourite for that manga. It
 * then walks from the profile tab into DownloadedListFragment: it checks titles, size and heart,
 * filters by a site chip, deletes through the confirm dialog and leaves by the toolbar. Each UI
 * step is followed by a loop that idles the main looper and sleeps until a condition holds or its
 * count runs out. The second test feeds PageListAdapter successive updates for one row and checks
 * what gets bound.
 */
package app.site

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.PageListAdapter
import app.component.GeneratedComponentSource
import app.confirm.dialog.ConfirmDialogFragment
import app.di.AppComponent
import app.downloaded.list.DownloadedListState
import app.library.PendingSelectionParser
import pelvedex.DownloadedChapterEntity
import ru.bramemex.aniblast.domain.models.DownloadStatus
import com.google.android.material.chip.Chip
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import root.navigation.RootTabsFragment
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.domain.models.DownloadedTitleInfo
import ru.bramemex.aniblast.domain.models.MangaInfo
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.Rating
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.App
import ru.bramemex.aniblast.awaitStartJobs
import ru.bramemex.aniblast.ui.LaunchActivity
import ru.bramemex.aniblast.OpenActivities
import ui.items.AnimeItem
import ui.items.StatusCounts
import java.io.File

/** The profile tab's "Загрузки" row opens the downloaded list, whose view model from the app's factory shows the downloaded anime and manga of the database with a chip per site, each title with its size and favourite heart; a chip's click filters by its site; a title's row shows and deletes it after the confirm dialog's button; the toolbar's back button leaves it. */
@RunWith(RobolectricTestRunner::class)
class DownloadedListFragmentTest {
    @get:Rule val activities = OpenActivities()

    @Test
    fun downloadedTitlesShowWithSiteChips() {
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentSource).component as AppComponent
        val launch = activities.build(LaunchActivity::class.java).setup().get()
        // Idling first lets the activity's posted start-up work run before awaitStartJobs waits on
        // the app's start jobs.
        shadowOf(Looper.getMainLooper()).idle()
        (RuntimeEnvironment.getApplication() as App).awaitStartJobs()
        // (a new download: the episode row waits for its links; the manga's downloaded pages, 1 MB, and the manga a favourite)
        val pages = File(RuntimeEnvironment.getApplication().filesDir, "tower/1").apply { mkdirs(); File(this, "1.jpg").writeBytes(ByteArray(1 shl 20)) }
        runBlocking {
            component.downloadRepository().saveEpisode("Frieren", "https://animego.org/anime/frieren", null, 1, Site.ANIME_GO)
            (component.downloadRepository().downloadRepository as PendingSelectionParser).database.downloadedChapterDao().insert(DownloadedChapterEntity(0,
                "https://mangapoisk.live/manga/tower", "Башня", null, "https://mangapoisk.live/manga/tower/chapter/1-1", "Глава 1", "1", "[]", pages.path, DownloadStatus.DONE, 100, 3, Site.MANGA_POISK, 1L))
            // addToFavorites returns a flow, and first() runs it once on Dispatchers.IO, so the
            // favourite is stored before the UI opens.
            withContext(Dispatchers.IO) { component.createLocalRepository().addToFavorites(MangaInfo(Site.MANGA_POISK, "https://mangapoisk.live/manga/tower", null, null, null, Names("Башня"), 1, emptyList(), null, null, Rating(0f, 10), null, null, emptyList(), null)).first() }
        }
        launch.bottomNavigationView!!.selectedItemId = R.id.profileFragment
        shadowOf(Looper.getMainLooper()).idle()
        // After the tab switch, single requires exactly one visible root fragment and fails on
        // none or several.
        val tab = launch.supportFragmentManager.fragments.single { it.isVisible } as RootTabsFragment
        val profile = (tab.childFragmentManager.fragments.single() as app.blast.BlastFragment).binding.recyclerView
        var row: View? = null
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            // measure(0, 0) passes UNSPECIFIED specs, and layout then gives the list a 1080 by
            // 1920 frame so its rows exist as children to search.
            profile.measure(0, 0); profile.layout(0, 0, 1080, 1920)
            // Only direct children that are TextViews are compared, so a row wrapped in another
            // layout would not match.
            row = (0 until profile.childCount).map { profile.getChildAt(it) }.firstOrNull { (it as? TextView)?.text?.toString() == "Загрузки" }
            if (row != null) break
            Thread.sleep(10)
        }
        row!!.performClick()
        var screen: DownloadedListFragment? = null
        for (i in 0 until 1000) {
            shadowOf(Looper.getMainLooper()).idle()
            screen = tab.childFragmentManager.fragments.filterIsInstance<DownloadedListFragment>().firstOrNull()
            // The loop waits for both the fragment and more than one site chip before the state is
            // read.
            if (screen != null && screen.binding.cgSiteFilters.childCount > 1) break
            Thread.sleep(10)
        }
        // The cast fails if the view model's state is anything other than DownloadedListState.
        val state = screen!!.viewModel2.state.value as DownloadedListState
        assertEquals(setOf("Frieren", "Башня"), state.data.map { (it as DownloadedTitleInfo).title }.toSet())
        var tower: View? = null
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            // The !! means every laid-out child must have a tvTitle; a row without one throws
            // instead of being skipped.
            tower = (0 until screen.binding.rvDownloaded.childCount).map { screen.binding.rvDownloaded.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tvTitle)!!.text.toString() == "Башня" }
            if (tower != null) break
            Thread.sleep(10)
        }
        // The 1 shl 20 = 1,048,576 bytes written into the pages folder show as 1,0 MB.
        assertEquals("1,0 MB", tower!!.findViewById<TextView>(R.id.tvSize)!!.text.toString())
        // createdFromResId reports which drawable resource the button shows; the filled heart
        // follows from the favourite stored earlier.
        assertEquals(R.drawable.ic_favorite_filled, shadowOf(tower.findViewById<ImageButton>(R.id.btnFavorite)!!.drawable).createdFromResId)
        // Only the first two chips are read, and exactly one of them may carry this text, or
        // single throws.
        val chip = (0 until 2).map { screen.binding.cgSiteFilters.getChildAt(it) as Chip }.single { it.text.toString() == "AnimeGO" }

        // Filter by site: the chip's click goes through the screen's handler and comes back checked.
        chip.performClick()
        // Polls until any site is selected. The asserts below then require exactly Site.ANIME_GO
        // to be selected and the chip to be checked.
        for (i in 0 until 1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if ((screen.viewModel2.state.value as DownloadedListState).selectedSites.isNotEmpty()) break
            Thread.sleep(10)
        }
        assertEquals(setOf(Site.ANIME_GO), (screen.viewModel2.state.value as DownloadedListState).selectedSites)
        assertEquals(true, chip.isChecked)

        // The title's row shows; its delete icon asks to confirm, and the confirmed answer deletes the title.
        val title = screen.binding.rvDownloaded.getChildAt(0)
        // With the filter on, the first laid-out row must be the episode's title.
        assertEquals("Frieren", title.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        // (a finger on the icon: the row hands the tap to the view under it that takes clicks)
        val icon = title.findViewById<View>(R.id.ivAction)!!
        // The icon's left and top are relative to its parent, so they match the row's coordinates
        // only while the icon is a direct child of the row. The down and up events go through the
        // row's own touch handling.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { title.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, icon.left + icon.width / 2f, icon.top + icon.height / 2f, 0)) }
        var dialog: ConfirmDialogFragment? = null
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            // The dialog is looked up by tag in the screen's child fragment manager. The loop also
            // waits for its view, because the binding needs it.
            dialog = screen.childFragmentManager.findFragmentByTag("dialog:confirm") as ConfirmDialogFragment?
            if (dialog?.view != null) break
            Thread.sleep(10)
        }
        // The confirm button's text must equal the delete string resource.
        assertEquals(screen.getString(R.string.delete), dialog!!.binding.btnConfirm.text.toString())
        dialog.binding.btnConfirm.performClick()
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            // Deleting the episode leaves one title. The manga stays in data even while the anime
            // site is selected, as the assertion below shows.
            if ((screen.viewModel2.state.value as DownloadedListState).data.size == 1) break
            Thread.sleep(10)
        }
        assertEquals(listOf("Башня"), (screen.viewModel2.state.value as DownloadedListState).data.map { (it as DownloadedTitleInfo).title })

        // The toolbar's back button leaves the screen for the tab's root.
        (0 until screen.binding.toolbar.childCount).map { screen.binding.toolbar.getChildAt(it) }.single { it is ImageButton }.performClick()
        // The toolbar's only ImageButton child is taken as its navigation button, and the loop
        // waits until the fragment is removed.
        for (i in 0 until 1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!screen.isAdded) break
            Thread.sleep(10)
        }
        assertEquals(false, screen.isAdded)
    }

    /** A row renamed along with its size shows the new name; a row updated twice before the list lays out again shows both changes. */
    @Test
    fun aRowShowsEveryChangeOfItsUpdates() {
        // The themed context lets the row layout inflate, and the adapter is driven directly, with
        // no fragment involved.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Aniblast)
        val adapter = PageListAdapter()
        // Setting itemAnimator to null applies changes on the next layout without a running
        // animation, so child 0 can be read right away.
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); itemAnimator = null; this.adapter = adapter }
        fun row(title: String, size: String, favorite: Boolean) = AnimeItem("https://mangapoisk.live/manga/tower", null, null, title, -1, null, null, null,
            StatusCounts(1, 0, 0, null), null, size, favorite, null, null, null)
        fun show(vararg updates: AnimeItem): View {
            // All updates are applied one after another before a single measure and layout. That
            // covers several changes reaching a row before it is laid out again.
            updates.forEach { adapter.update(listOf(it)) }
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            return list.getChildAt(0)
        }
        // The first call only sets up the row that later updates change.
        show(row("Башня", "1,0 MB", false))
        assertEquals("Башня бога", show(row("Башня бога", "2,0 MB", false)).findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        // The two updates differ only in the favourite flag. The size from the first and the heart
        // from the second must both show.
        val shown = show(row("Башня бога", "3,0 MB", false), row("Башня бога", "3,0 MB", true))
        assertEquals("3,0 MB", shown.findViewById<TextView>(R.id.tvSize)!!.text.toString())
        assertEquals(R.drawable.ic_favorite_filled, shadowOf(shown.findViewById<ImageButton>(R.id.btnFavorite)!!.drawable).createdFromResId)
    }
}
