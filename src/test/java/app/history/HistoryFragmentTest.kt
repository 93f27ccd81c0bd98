package app.history

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.blast.BlastFragment
import app.component.GeneratedComponentSource
import app.di.AppComponent
import app.download.TitlePageFragment
import app.fragments.factories.ScreenNavigator
import app.gartalin.GartaLinFragment
import app.pages.RootPage
import app.library.deleteAnimeByName
import app.ui.HistoryPageFragment
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import ru.bramemex.aniblast.custom_view.views.refresh.PullToRefreshLayout
import ru.bramemex.aniblast.data.source.AppDataBase
import ru.bramemex.aniblast.domain.models.AnimeInfo
import ru.bramemex.aniblast.domain.models.Episode
import ru.bramemex.aniblast.domain.models.EpisodesCount
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.Rating
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.ui.LaunchActivity
import ru.bramemex.aniblast.video_player.VideoPlayerActivity
import sitestub.SiteStubServer
import java.time.Duration
import ru.bramemex.aniblast.OpenActivities

/** The profile's history row opens the history screen; its first site's page shows the watched episode, a row opens its title, and after the title's history is cleared a pull to refresh empties it and shows its empty text. */
@RunWith(RobolectricTestRunner::class)
class HistoryFragmentTest {
    @get:Rule val activities = OpenActivities()

    private fun awaitItems(list: RecyclerView, count: Int) {
        for (i in 0 until 2000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (list.adapter?.itemCount == count) return
            Thread.sleep(10)
        }
    }

    /** Lays the refresh layout out at 1080 by 1920 and pulls it down by three times its refresh distance. */
    private fun measureAndPull(refresh: PullToRefreshLayout) {
        refresh.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        refresh.layout(0, 0, 1080, 1920)
        val pull = 3 * refresh.refreshDistance
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 140f, MotionEvent.ACTION_MOVE to 100f + pull, MotionEvent.ACTION_UP to 100f + pull)) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, action, 500f, y, 0))
        }
    }

    private val component get() = (RuntimeEnvironment.getApplication() as GeneratedComponentSource).component as AppComponent
    private val info = AnimeInfo(Site.SHIKIMORI, "https://shikimori.one/animes/1", null, null, 1, Names("Ковбой Бибоп"), EpisodesCount(26, "26"), null, emptyList(), null,
        emptyList(), null, null, Rating(0f, 10), null, "", emptyList(), null, isSubscribeNewEpisodes = false)

    /** Stores the watched episode (unless one was played), opens the history screen from the profile's row and returns the tab and its first site's page. */
    private fun openHistory(store: Boolean = true): Pair<RootTabsFragment, HistoryPageFragment> {
        if (store) runBlocking { (component.appDatabase.get() as AppDataBase).animeVideoDao().insert(AnimeVideoEntity(10L, info, Episode(3, null, null, null, emptyList()))) }

        val launch = activities.build(LaunchActivity::class.java).setup().get()
        launch.bottomNavigationView!!.selectedItemId = R.id.profileFragment
        shadowOf(Looper.getMainLooper()).idle()
        val tab = launch.supportFragmentManager.fragments.single { it.isVisible } as RootTabsFragment
        val rows = (tab.childFragmentManager.fragments.single() as BlastFragment).binding.recyclerView
        awaitItems(rows, 9) // the two stats rows first, then the history row
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val history = tab.childFragmentManager.fragments.last() as HistoryFragment
        return tab to history.childFragmentManager.fragments.single() as HistoryPageFragment
    }

    @Test
    fun historyRowOpensTheWatchedEpisodesOfASite() {
        val page = openHistory().second
        assertEquals(Site.SHIKIMORI, page.site)
        val list = page.binding.recyclerView
        awaitItems(list, 1)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Ковбой Бибоп", row.findViewById<MaterialTextView>(R.id.title)!!.text.toString())
        assertEquals(1, row.findViewById<RecyclerView>(R.id.rvItems)!!.adapter!!.itemCount)
        assertFalse(page.binding.emptyText.isVisible)

        // The title's history cleared (the repository's delete), a pull on the page's refresh layout
        // past its distance refreshes it (the header spins, then goes back), which empties the page: its empty
        // text shows once paging has ended with no rows (the page's load-state listener, SwitchingLambda case 28).
        runBlocking { component.createDownloadRepository().deleteAnimeByName(info.url).collect() }
        val refresh = page.binding.refreshLayout
        measureAndPull(refresh)
        assertTrue(refresh.isRefreshing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        awaitItems(list, 0)
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(0, refresh.contentView.top)
        assertFalse(refresh.isRefreshing)
        assertTrue(page.binding.emptyText.isVisible)
    }

    /** While a refresh runs, a tap on the layout above the empty list (no child takes it) leaves the refresh running. */
    @Test
    fun aTapWhileRefreshingLeavesTheRefreshRunning() {
        val refresh = openHistory(store = false).second.binding.refreshLayout
        measureAndPull(refresh)
        assertTrue(refresh.isRefreshing)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, action, 10f, 10f, 0))
        }
        assertTrue(refresh.isRefreshing)
    }

    /**
     * The history from the player: an episode played from a title's page (the default quality setting:
     * Evvovik's HLS playlist, the stand-in's media) and left is stored; the history shows the title
     * under its site, and its row opens the page again, whose play row goes on from the episode.
     */
    @Test
    fun aPlayedEpisodeShowsInTheHistoryAndThePageGoesOnFromIt() {
        SiteStubServer.start()
        val launch = activities.build(LaunchActivity::class.java).setup().get()
        ScreenNavigator.`openAnimePage$default`(launch.screensRouter, "https://shikimori.one/animes/1001-kaze-no-tabi", Site.SHIKIMORI, RootPage.ANIME)
        var page = { (launch.supportFragmentManager.fragments.single { it.isVisible } as RootTabsFragment).childFragmentManager.fragments.last() as? TitlePageFragment }
        // The page's rows once laid out: the play row's button, or its text.
        fun rows(): RecyclerView? { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
            return page()?.binding?.rvTitleDetails?.apply { measure(0, 0); layout(0, 0, 1080, 20000) } }
        for (i in 0 until 2000) if (rows()?.let { it.visibility == View.VISIBLE && it.findViewById<View>(R.id.flStartButton) != null } == true) break
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { rows()!!.findViewById<View>(R.id.flStartButton)!!.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 0f, 0f, 0)) }
        rows()
        val intent = generateSequence { shadowOf(launch).nextStartedActivity }.first { it.component != null }
        val player = activities.build(VideoPlayerActivity::class.java, intent).setup()
        for (i in 0 until 4000) { shadowOf(Looper.getMainLooper()).idle(); if (player.get().aniBlastPlayer.duration > 0) break; Thread.sleep(10) }
        player.get().aniBlastPlayer.seekTo(12000)
        player.pause().stop().destroy()

        val (tab, history) = openHistory(store = false)
        assertEquals(Site.SHIKIMORI, history.site)
        val list = history.binding.recyclerView
        awaitItems(list, 1)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals("Путь ветра", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<MaterialTextView>(R.id.title)!!.text.toString())
        (list.findViewHolderForAdapterPosition(0) as HistoryViewHolder).binding.container.performClick()
        page = { tab.childFragmentManager.fragments.last() as? TitlePageFragment }
        fun texts(v: View?): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())
        for (i in 0 until 2000) if ("Продолжить: 1 серия" in texts(rows())) break
        assertTrue(texts(rows()).toString(), "Продолжить: 1 серия" in texts(rows()))
        // The episode list shows the episode's watched bar: 12 of its 30 s.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { rows()!!.findViewById<View>(R.id.flStartBySeriaButton)!!.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 0f, 0f, 0)) }
        val sheet = { page()!!.childFragmentManager.findFragmentByTag("dialog:series-selector") as GartaLinFragment? }
        for (i in 0 until 2000) if ((rows().let { sheet()?.adapter?.itemCount } ?: 0) > 0) break
        val episodes = sheet()!!.binding!!.recyclerView.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        assertEquals(40, episodes.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ProgressBar>(R.id.progressWatched)!!.progress)
    }

    /** An AnimeGO episode played with an Aniboom quality picked on the player's quality page (its HLS video with its audio, the stand-in's media) and left shows under AnimeGO. */
    @Test
    fun anAniboomQualityPickedInThePlayerIsStored() {
        SiteStubServer.start()
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity::class.java).putExtra("EPISODE_NUMBER_KEY", 3)
            .putExtra("ANIME_INFO_KEY", info.copy(site = Site.ANIME_GO, url = "https://animego.org/anime/kaze-no-tabi-1001", animeId = 1001, names = Names("Путь ветра")))
        val player = activities.build(VideoPlayerActivity::class.java, intent).setup()
        fun until(done: () -> Boolean) { for (i in 0 until 4000) { shadowOf(Looper.getMainLooper()).idle(); if (done()) break; Thread.sleep(10) } }
        // The settings button only shakes while the episode loads (ShareUrlCollector).
        until { player.get().aniBlastPlayer.mediaItemCount > 0 && player.get().viewModel.state.value.loadingState != app.player.events.LoadStatus.LOADING }
        player.get().controlsBinding!!.settingsButton.performClick()
        val rows = { (player.get().supportFragmentManager.findFragmentByTag("dialog:video-settings") as ui.VideoSettingsFragment?)?.settingsBinding?.contentFrame?.apply { measure(0, 0); layout(0, 0, 1000, 4000) } }
        until { rows()?.adapter?.itemCount == 5 }
        rows()!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // the quality row, then the first of Aniboom's
        val aniboom = { (rows()!!.adapter as adapters.PageListAdapter).let { a -> (0 until a.itemCount).firstOrNull { (a.getItem(it) as? app.ui.listitems.VideoQualityItem)?.quality?.source == ru.bramemex.aniblast.domain.models.VideoSource.ANIBOOM } } }
        until { aniboom() != null }
        rows()!!.findViewHolderForAdapterPosition(aniboom()!!)!!.itemView.performClick()
        until { player.get().aniBlastPlayer.let { "aniboom" in it.currentMediaItem?.localConfiguration?.uri.toString() && it.duration > 0 } }
        assertEquals("https://aniboom.one/media/ab1001-3/media_1080.m3u8 30000", player.get().aniBlastPlayer.let { "${it.currentMediaItem!!.localConfiguration!!.uri} ${it.duration}" })
        player.get().aniBlastPlayer.seekTo(12000)
        player.pause().stop().destroy()

        val history = openHistory(store = false).first.childFragmentManager.fragments.last() as HistoryFragment
        history.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.historyTabs)!!.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        val list = history.childFragmentManager.fragments.map { it as HistoryPageFragment }.single { it.site == Site.ANIME_GO }.binding.recyclerView
        awaitItems(list, 1)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Путь ветра", row.findViewById<MaterialTextView>(R.id.title)!!.text.toString())
        assertEquals(1, row.findViewById<RecyclerView>(R.id.rvItems)!!.adapter!!.itemCount)
    }

    /** A row's title opens its page (the row's click, v4.FetchUpdater's case 8). */
    @Test
    fun aHistoryRowOpensItsTitlePage() {
        val (tab, page) = openHistory()
        val list = page.binding.recyclerView
        awaitItems(list, 1)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        (list.findViewHolderForAdapterPosition(0) as HistoryViewHolder).binding.container.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(info.url, (tab.childFragmentManager.fragments.last() as TitlePageFragment).url)
    }
}
