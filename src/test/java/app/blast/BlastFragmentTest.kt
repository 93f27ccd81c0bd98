/*
 * Seeds the app's database with watch and read history, opens the profile tab through
 * LaunchActivity, and checks the stats rows BlastFragment computes from that history. The first
 * test clicks the last row, whose VIEW intent Robolectric records instead of launching. It then
 * opens settings, goes back, and waits until the recreated view's list is full again. The second
 * test checks that a title with no episode count is counted as unfinished. Both tests wait for 9
 * rows by idling the main looper between short sleeps.
 */
package app.blast

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.component.GeneratedComponentSource
import app.di.AppComponent
import app.settings.SettingsFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pelvedex.AnimeVideoEntity
import pelvedex.MangaChapterEntity
import root.navigation.RootTabsFragment
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.data.source.AppDataBase
import ru.bramemex.aniblast.domain.models.AnimeInfo
import ru.bramemex.aniblast.domain.models.ChapterData
import ru.bramemex.aniblast.domain.models.Episode
import ru.bramemex.aniblast.domain.models.EpisodesCount
import ru.bramemex.aniblast.domain.models.MangaInfo
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.Rating
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.ui.LaunchActivity
import ru.bramemex.aniblast.OpenActivities

/**
 * The profile tab: BlastFragment shows the stats counted from the stored history (watched
 * episodes, read chapters), then its rows; a row opens its screen, an outside link the browser.
 */
@RunWith(RobolectricTestRunner::class)
class BlastFragmentTest {
    @get:Rule val activities = OpenActivities()

    /**
     * Builds a Shikimori AnimeInfo whose url doubles as its name and whose total episode count is
     * last. For example, with last = 2, one stored episode leaves the title unfinished and two
     * make it finished.
     */
    private fun anime(url: String, last: Int) = AnimeInfo(Site.SHIKIMORI, url, null, null, 1, Names(url), EpisodesCount(last, "$last"), null, emptyList(), null,
        emptyList(), null, null, Rating(0f, 10), null, "", emptyList(), null, isSubscribeNewEpisodes = false)

    @Test
    fun profileTabShowsStatsAndItsRowsAndOpensThem() {
        val db = ((RuntimeEnvironment.getApplication() as GeneratedComponentSource).component as AppComponent).appDatabase.get() as AppDataBase
        val manga = MangaInfo(Site.MANGA_LIB, "m", null, null, null, Names("M"), 1, emptyList(), null, null, Rating(0f, 10), null, null, emptyList(), null)
        // The DAO inserts are suspending, so runBlocking waits for all four rows to be stored
        // before the activity starts.
        runBlocking {
            // A finished title (both of its 2 episodes, half an hour each), an unfinished one, a read manga.
            val done = anime("done", 2)
            // Two episodes of 1,800,000 ms each sum to 3,600,000 ms, one hour, which the stats row
            // shows as "часов: 1,0". The unfinished title's episode has no duration.
            db.animeVideoDao().insert(AnimeVideoEntity(1L, done, Episode(1, null, 1800000L, null, emptyList())))
            db.animeVideoDao().insert(AnimeVideoEntity(2L, done, Episode(2, null, 1800000L, null, emptyList())))
            db.animeVideoDao().insert(AnimeVideoEntity(3L, anime("started", 12), Episode(1, null, null, null, emptyList())))
            // The single read chapter feeds the manga stats row at position 1: one finished, none
            // unfinished.
            db.getMangaDao().insertChapter(MangaChapterEntity(4L, manga, ChapterData("1", "m/1", null, emptyList(), 4)))
        }

        val launch = activities.build(LaunchActivity::class.java).setup().get()
        launch.bottomNavigationView!!.selectedItemId = R.id.profileFragment
        shadowOf(Looper.getMainLooper()).idle()
        val tab = launch.supportFragmentManager.fragments.single { it.isVisible } as RootTabsFragment
        val blast = tab.childFragmentManager.fragments.single() as BlastFragment
        val list = blast.binding.recyclerView
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (list.adapter?.itemCount == 9) break
            Thread.sleep(10)
        }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(9, list.adapter!!.itemCount)
        // Position 0 holds the anime stats: "done" is finished, "started" is unfinished, and one
        // hour is watched, printed with a decimal comma.
        assertEquals("Завершено: 1, не завершено: 1, часов: 1,0", statsText(list, 0))
        assertEquals("Завершено: 1, не завершено: 0", statsText(list, 1))

        // Position 8, the last row, opens an outside link; Robolectric records the started intent
        // instead of showing a browser.
        list.findViewHolderForAdapterPosition(8)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(launch).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("https://t.me/example_channel"), opened.data)

        // Position 5 is the settings row, which pushes SettingsFragment onto the tab's child
        // fragment manager.
        list.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(tab.childFragmentManager.fragments.last() is SettingsFragment)

        // Back: the profile's view is made anew, and its binding is that view's (the view binding
        // delegate let the last one go with its view), so the rows show again.
        launch.onBackPressedDispatcher.onBackPressed()
        // blast.view is checked first, so the binding is read only after the view has been
        // recreated.
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (blast.view != null && blast.binding.recyclerView.adapter?.itemCount == 9) break
            Thread.sleep(10)
        }
        val shown = blast.binding.recyclerView
        // The new list must be a different object from the one seen before settings opened, and
        // its parent must be the current root view.
        assertTrue(shown !== list && shown.parent === blast.requireView())
        assertEquals(9, shown.adapter!!.itemCount)
    }

    @Test
    fun profileStatsCountAnOngoingTitleAsUnfinished() {
        val db = ((RuntimeEnvironment.getApplication() as GeneratedComponentSource).component as AppComponent).appDatabase.get() as AppDataBase
        runBlocking {
            // A finished title, and an ongoing one whose episode count the site does not give yet.
            val done = anime("done", 1)
            // One episode of 3,600,000 ms is the only duration stored, which again gives "часов:
            // 1,0".
            db.animeVideoDao().insert(AnimeVideoEntity(1L, done, Episode(1, null, 3600000L, null, emptyList())))
            // copy with episodesCount set to null gives a title with no known total. Its one
            // stored episode must still count as unfinished.
            db.animeVideoDao().insert(AnimeVideoEntity(2L, anime("ongoing", 1).copy(episodesCount = null), Episode(1, null, null, null, emptyList())))
        }

        val launch = activities.build(LaunchActivity::class.java).setup().get()
        launch.bottomNavigationView!!.selectedItemId = R.id.profileFragment
        shadowOf(Looper.getMainLooper()).idle()
        val tab = launch.supportFragmentManager.fragments.single { it.isVisible } as RootTabsFragment
        val list = (tab.childFragmentManager.fragments.single() as BlastFragment).binding.recyclerView
        // This test allows up to 60 seconds for the 9 rows to arrive.
        val until = System.currentTimeMillis() + 60_000
        while (list.adapter?.itemCount != 9 && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(9, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // Both tvFirst and tvSecond are read, and the expected text only has to appear in one of
        // them, so the check does not depend on which view shows it.
        val shown = listOf(R.id.tvFirst, R.id.tvSecond).map { row.findViewById<TextView>(it)!!.text.toString() }
        assertTrue(shown.toString(), "Завершено: 1, не завершено: 1, часов: 1,0" in shown)
    }

    /**
     * Reads tvFirst of the row at the given position; the list must already be laid out for that
     * holder to exist.
     */
    private fun statsText(list: RecyclerView, position: Int) =
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.tvFirst)!!.text.toString()
}
