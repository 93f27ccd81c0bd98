/*
 * Drives the title page under Robolectric with SiteStubServer running. Each test builds
 * LaunchActivity through the OpenActivities rule and opens a page, either through ScreenNavigator
 * or from a catalogue row. It then polls the main looper, with real sleeps between rounds, until
 * the page's view-model state or its RecyclerView rows show the expected result; the wait gives up
 * after about 60 seconds, so a missing row fails an assertion instead of hanging. Rows only exist
 * after the list is measured and laid out, so most polls measure it again into a tall frame.
 * Checks then read TitlePageState, views found by id, started intents, the clipboard, dialogs and
 * the Room database.
 */
package app.download

import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.di.AppComponent
import app.fragments.factories.ScreenNavigator
import app.pages.RootPage
import app.ui.action.TitlePageState
import app.ui.action.ContentLoaded2
import app.titles2.DownloadQueueItem
import pelvedex.DownloadedEpisodeEntity
import ru.bramemex.aniblast.domain.models.DownloadStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import root.navigation.RootTabsFragment
import ru.bramemex.aniblast.App
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.data.source.AppDataBase
import ru.bramemex.aniblast.domain.models.AnimeInfo
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.custom_view.views.CheckableImageButton
import ru.bramemex.aniblast.video_player.VideoPlayerActivity
import ru.bramemex.aniblast.ui.LaunchActivity
import sitestub.SiteStubServer
import app.reader.StandInManga
import app.chapterlist.ChapterListFragment
import manga.reader.ui.MangaReaderFragment
import java.time.Duration
import app.imageviewer.TitleReviewSheet
import app.flows.CatalogFragment
import app.titles2.ReviewsListItem
import app.titles2.TitleHeaderItem
import app.titles2.TitleHeaderItem2
import app.ui.items.DescriptionItem
import android.app.UiModeManager
import android.content.res.Configuration
import androidx.recyclerview.widget.RecyclerView
import kotlin.concurrent.thread
import ru.bramemex.aniblast.OpenActivities

/** The navigator opens an anime's page in the current tab; the page loads the title from its site and shows its name (and its chronology with the title as the current entry); play opens the player at the first episode, a tap on the name copies it, share sends its link, favourite marks the title; from the catalogue its header, description and reviews. */
@RunWith(RobolectricTestRunner::class)
class TitlePageFragmentTest {
    @get:Rule val activities = OpenActivities()

    /**
     * Collects the text of every TextView under the view, depth first in child order. Leaves that
     * are not TextViews add nothing, so the result is a flat list used for membership checks and
     * as an assertion message.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    @Test fun navigatorOpensThePageWithTheTitlesName() {
        SiteStubServer.start()
        val app = RuntimeEnvironment.getApplication() as App
        val launch = activities.build(LaunchActivity::class.java).setup().get()
        // Switching to the profile tab first makes the profile RootTabsFragment the visible one,
        // where the page opened with RootPage.PROFILE is looked for.
        launch.bottomNavigationView!!.selectedItemId = R.id.profileFragment
        shadowOf(Looper.getMainLooper()).idle()
        // The navigator comes from the component's createPlayerController, not from the activity's
        // screensRouter as in the other tests.
        val navigator = AppComponent.createPlayerController(app.component as AppComponent)
        ScreenNavigator.`openAnimePage$default`(navigator, "https://animego.org/anime/kaze-no-tabi-1001", Site.ANIME_GO, RootPage.PROFILE)
        shadowOf(Looper.getMainLooper()).idle()

        // single { it.isVisible } fails if no tab fragment is visible or more than one is; the
        // page is the tab's newest child, hence last().
        val tab = launch.supportFragmentManager.fragments.single { it.isVisible } as RootTabsFragment
        val page = tab.childFragmentManager.fragments.last() as TitlePageFragment
        val list = page.binding.rvTitleDetails
        val deadline = System.currentTimeMillis() + 60_000
        // The list becomes visible once content has arrived. Each round runs the main-looper tasks
        // queued so far, and the sleep gives background work time; the loop stops at the shared 60
        // second deadline.
        while (list.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // measure(0, 0) passes UNSPECIFIED specs, and the 20000-pixel-tall layout lets the
        // RecyclerView bind rows far below the header, so texts() can see them.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        assertTrue(texts(list).toString(), "Путь ветра" in texts(list))
        // The info row: AnimeGO's type and status as the site words them.
        assertTrue(texts(list).toString(), "ТВ Сериал" in texts(list) && "Вышел" in texts(list))
        // Its chronology (Shikimori's entries) marks the title itself as the current entry, first by date.
        val shown = System.currentTimeMillis() + 60_000
        // The chronology row binds later than the title, so each round measures and lays out the
        // list again; tvCurrent only exists once that row is bound.
        while (list.findViewById<View>(R.id.tvCurrent)?.visibility != View.VISIBLE && System.currentTimeMillis() < shown) {
            shadowOf(Looper.getMainLooper()).idle(); list.measure(0, 0); list.layout(0, 0, 1080, 20000); Thread.sleep(20)
        }
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.tvCurrent)!!.visibility)

        // A DOWN then UP event at (0, 0) goes through the view's own touch handling, whereas
        // performClick calls the click listener directly.
        fun tap(view: View) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)
            .forEach { view.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 0f, 0f, 0)) }
        tap(list.findViewById<View>(R.id.flStartButton)!!)
        shadowOf(Looper.getMainLooper()).idle()
        // (the start's notification permission request comes first)
        val player = generateSequence { shadowOf(launch).nextStartedActivity }.first { it.component != null }
        // The intent checked here is the first started one that has a component. generateSequence
        // stops at the first null from nextStartedActivity, so if no such intent is left, first()
        // throws.
        assertEquals(VideoPlayerActivity::class.java.name, player.component!!.className)
        // The default of -1 marks a missing extra; 1 means play started at the first episode.
        assertEquals(1, player.getIntExtra("EPISODE_NUMBER_KEY", -1))
        assertEquals("Путь ветра", (player.getParcelableExtra<AnimeInfo>("ANIME_INFO_KEY"))!!.names.title)
        // The player's episode load marks the anime as playing (its playing-video state): the page's play row shows it playing.
        val playing = (app.component as AppComponent).provider44.get() as app.titles5.SharedStateHolder
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        // Before anything plays the animation is GONE, so the VISIBLE check after the write shows
        // a change.
        assertEquals(View.GONE, list.findViewById<View>(R.id.activeVideoAnimation)!!.visibility)
        playing.state.value = "https://animego.org/anime/kaze-no-tabi-1001"
        // Waits for the page's state to pick up the page's own URL as playingAnimeUrl before
        // measuring again.
        while ((page.viewModel.state.value as TitlePageState).playingAnimeUrl == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.activeVideoAnimation)!!.visibility)
        // Cleared again so the rest of the test runs with nothing playing.
        playing.state.value = null

        // A click on the main title puts its text on the clipboard; the primary clip's first item
        // holds the name.
        list.findViewById<View>(R.id.tvMainTitle)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val clipboard = launch.getSystemService(ClipboardManager::class.java)!!
        assertEquals("Путь ветра", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // (the header is the list's first row in portrait: TitleHeaderItem2; the page's own share button over it)
        assertEquals("Путь ветра", list.findViewById<TextView>(R.id.tvAltName)!!.text.toString())
        page.binding.shareButton!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The started intent carries the send intent in EXTRA_INTENT, and that inner intent's
        // EXTRA_TEXT must contain the title.
        val shared = shadowOf(launch).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Путь ветра"))

        // Favourite is checked twice: first in the view-model state, then in the stored row.
        list.findViewById<View>(R.id.headerFavoriteButton)!!.performClick()
        while (!(page.viewModel.state.value as TitlePageState).isFavorite && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val db = (app.component as AppComponent).appDatabase.get() as AppDataBase
        var stored = false
        // Room rejects queries on the main thread by default, so the lookup runs on a plain
        // thread, and join() makes stored visible to the test. The !! fails if the title row was
        // never saved.
        thread { stored = db.animeInfoDao().findByUrl("https://animego.org/anime/kaze-no-tabi-1001")!!.isFavorite }.join()
        assertTrue(stored)
    }

    /**
     * A title opened from the catalogue shows its header row (TitleHeaderItem2: name, rating), its
     * description and its reviews from Shikimori; a review's card opens the review sheet.
     */
    @Test fun catalogueOpensThePageWithHeaderDescriptionAndReviews() {
        SiteStubServer.start()
        val launch = activities.build(LaunchActivity::class.java).setup().get()
        // Selecting the anime-list tab shows the catalogue as that tab's only child fragment,
        // which the single() below requires.
        launch.bottomNavigationView!!.selectedItemId = R.id.animeListFragment
        shadowOf(Looper.getMainLooper()).idle()
        val tab = launch.supportFragmentManager.fragments.single { it.isVisible } as RootTabsFragment
        val catalog = (tab.childFragmentManager.fragments.single() as CatalogFragment).binding!!.recyclerMain
        val deadline = System.currentTimeMillis() + 60_000
        // A poll helper shared by this test: it idles, then measures and lays out the given list
        // again each round; all calls share one deadline.
        fun until(list: RecyclerView, done: () -> Boolean) {
            while (!done() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle(); list.measure(0, 0); list.layout(0, 0, 1080, 20000); Thread.sleep(20)
            }
        }
        until(catalog) { catalog.childCount > 0 }
        // Clicking the first bound catalogue row opens that title's page on top in the same tab.
        catalog.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val page = tab.childFragmentManager.fragments.last() as TitlePageFragment
        val list = page.binding.rvTitleDetails
        // Any view state other than ContentLoaded2 gives an empty list, so the polls keep waiting
        // instead of failing on a cast.
        fun rows() = ((page.viewModel.state.value as TitlePageState).viewState as? ContentLoaded2)?.items.orEmpty()
        // Waits for both the reviews row in the state and bound cards in the nested rvReviews. The
        // expression childCount ?: 0 > 0 parses as (childCount ?: 0) > 0, because the elvis
        // operator binds tighter than the comparison.
        until(list) { rows().any { it is ReviewsListItem } && list.findViewById<RecyclerView>(R.id.rvReviews)?.childCount ?: 0 > 0 }
        val info = (page.viewModel.state.value as TitlePageState).titleInfo!!
        assertTrue(rows().first() is TitleHeaderItem2 && rows().any { it is DescriptionItem })
        assertEquals(info.names.title, list.findViewById<TextView>(R.id.tvAltName)!!.text.toString())
        // The rating view must show exactly the float's toString(): a rating of 8.5 must read
        // "8.5", and "8,5" or "8.50" would fail.
        assertEquals(info.rating.currentRating.toString(), list.findViewById<TextView>(R.id.tvRating)!!.text.toString())
        // isNotBlank keeps an empty description from matching an empty TextView's text.
        assertTrue(info.description, info.description.isNotBlank() && info.description in texts(list))

        // Its chronology marks the title itself as the current entry.
        until(list) { rows().any { it is app.titles2.ChronologyItem } }
        assertTrue(list.findViewById<TextView>(R.id.tvCurrent)!!.let { it.visibility == View.VISIBLE && it.text.isNotBlank() })

        // A review card's click adds TitleReviewSheet to the page's own child fragment manager,
        // not to the tab's.
        list.findViewById<RecyclerView>(R.id.rvReviews)!!.getChildAt(0).performClick()
        until(list) { page.childFragmentManager.fragments.any { it is TitleReviewSheet } }
        assertTrue(page.childFragmentManager.fragments.any { it is TitleReviewSheet })

        // The header's poster opens in the image viewer.
        list.findViewById<View>(R.id.ivCover)!!.performClick()
        // Checked without idling the looper, so the viewer dialog must already be showing when the
        // click returns.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing)
    }

    /** On a TV the page's header is TitleHeaderItem, which holds the favourite and play buttons: the play button opens the player. */
    @Test fun tvPageHeaderPlays() {
        SiteStubServer.start()
        val launch = activities.build(LaunchActivity::class.java).setup().get()
        val uiMode = shadowOf(launch.getSystemService(UiModeManager::class.java))
        // The mode is set after the activity is built but before the page opens, so the page's
        // rows come out in the TV form checked below.
        uiMode.setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        try {
            shadowOf(Looper.getMainLooper()).idle()
            val tab = launch.supportFragmentManager.fragments.filterIsInstance<RootTabsFragment>().single()
            ScreenNavigator.`openAnimePage$default`(launch.screensRouter, "https://animego.org/anime/kaze-no-tabi-1001", Site.ANIME_GO, RootPage.ANIME)
            shadowOf(Looper.getMainLooper()).idle()
            val page = tab.childFragmentManager.fragments.last() as TitlePageFragment
            val list = page.binding.rvTitleDetails
            val deadline = System.currentTimeMillis() + 60_000
            // Waits for the TV header's playFrame, with the list laid out at 1920 by 1080.
            while (list.findViewById<View>(R.id.playFrame) == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle(); list.measure(0, 0); list.layout(0, 0, 1920, 1080); Thread.sleep(20)
            }
            // This cast is unguarded: any view state other than ContentLoaded2 fails the test
            // here.
            val rows = ((page.viewModel.state.value as TitlePageState).viewState as ContentLoaded2).items
            assertTrue(rows.first() is TitleHeaderItem)
            assertEquals("Путь ветра", list.findViewById<TextView>(R.id.textView4)!!.text.toString())
            // The favourite button marks the title; the poster opens in the image viewer.
            list.findViewById<View>(R.id.imageButton)!!.performClick()
            while (!(page.viewModel.state.value as TitlePageState).isFavorite && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
            }
            assertTrue((page.viewModel.state.value as TitlePageState).isFavorite)
            list.findViewById<View>(R.id.posterImage)!!.performClick()
            assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing)
            list.findViewById<View>(R.id.playFrame)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Intents without a component are skipped as in the phone test, until the player's
            // intent is found.
            assertEquals(VideoPlayerActivity::class.java.name, generateSequence { shadowOf(launch).nextStartedActivity }.first { it.component != null }.component!!.className)
        } finally {
            // (the mode is the shadow's static state, which the next test would keep)
            uiMode.setCurrentModeType(Configuration.UI_MODE_TYPE_NORMAL)
        }
    }

    /**
     * The manga page's chapters button opens the manga's chapter list over the page; a chapter picked there opens the reader on it,
     * one picked in the reader's own list switches it, and back returns to the page, which stays. The pick reaches no page out of
     * sight: an anime page left in the ANIME tab stays; the read button goes on at the chapter read last.
     */
    @Test fun mangaPageChaptersButtonOpensTheChapterList() {
        SiteStubServer.start()
        val launch = activities.build(LaunchActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // (the clock moves: the list's pages come debounced)
        fun until(done: () -> Boolean) { val end = System.currentTimeMillis() + 60_000; while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(10) } }
        fun shown() = launch.supportFragmentManager.fragments.single { it.isVisible } as RootTabsFragment
        // Measures and lays out the list, and returns null while the list is hidden, so a button
        // bound in a list that is still loading does not count.
        fun TitlePageFragment.startButton(id: Int): View? = binding.rvTitleDetails.run { measure(0, 0); layout(0, 0, 1080, 20000); if (visibility == View.VISIBLE) findViewById(id) else null }
        fun tap(view: View) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { view.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 0f, 0f, 0)) }
        // The anime page opened and loaded here is checked at the end, to show that the manga
        // chapter pick did not replace it.
        ScreenNavigator.`openAnimePage$default`(launch.screensRouter, "https://animego.org/anime/kaze-no-tabi-1001", Site.ANIME_GO, RootPage.ANIME)
        shadowOf(Looper.getMainLooper()).idle()
        val anime = shown().childFragmentManager.fragments.last() as TitlePageFragment
        until { anime.startButton(R.id.flStartButton) != null }
        launch.bottomNavigationView!!.selectedItemId = R.id.mangaListFragment
        shadowOf(Looper.getMainLooper()).idle()
        val tab = shown()
        // Chapter URLs below are StandInManga.BASE followed by /chapter/1-2 or /chapter/1-3.
        ScreenNavigator.`openMangaPage$default`(launch.screensRouter, StandInManga.BASE, Site.MANGA_POISK, RootPage.MANGA)
        shadowOf(Looper.getMainLooper()).idle()
        val page = tab.childFragmentManager.fragments.last() as TitlePageFragment
        until { page.startButton(R.id.flStartBySeriaButton) != null }
        // The chapters button adds a ChapterListFragment to the page's child fragment manager,
        // which the first pick looks in.
        tap(page.startButton(R.id.flStartBySeriaButton)!!)
        shadowOf(Looper.getMainLooper()).idle()
        // Finds the chapter's position in the paging adapter's snapshot, then lays the sheet's
        // list out until that position has a bound holder; the click goes to the row's
        // chapterContent view, not to the item view.
        fun pick(sheet: ChapterListFragment, url: String) {
            val rows = sheet.binding!!.rvItems
            fun row() = rows.findViewHolderForAdapterPosition(sheet.adapter!!.snapshot().items.indexOfFirst { it.url == url })
            until { rows.measure(0, 0); rows.layout(0, 0, 1080, 1920); row() != null }
            row()!!.itemView.findViewById<View>(R.id.chapterContent)!!.performClick()
        }
        pick(page.childFragmentManager.fragments.filterIsInstance<ChapterListFragment>().single(), "${StandInManga.BASE}/chapter/1-2")
        // The reader opens in the tab's fragment manager, over the page, and reader() returns null
        // once it is popped.
        fun reader() = tab.childFragmentManager.fragments.filterIsInstance<MangaReaderFragment>().firstOrNull()
        until { reader()?.viewModel?.state?.value?.currentChapterUrl == "${StandInManga.BASE}/chapter/1-2" }
        assertEquals("${StandInManga.BASE}/chapter/1-2", reader()!!.viewModel.state.value.currentChapterUrl)
        val url = "${StandInManga.BASE}/chapter/1-3"
        // The HUD's chapter button opens the reader's own chapter list under the tag
        // dialog:chapter-list.
        reader()!!.binding!!.hudView.binding.btnChapter.performClick()
        var sheet: ChapterListFragment? = null
        // sheet is assigned inside the wait, which ends only when the sheet has rows, because pick
        // reads the adapter's snapshot.
        until { sheet = reader()!!.childFragmentManager.findFragmentByTag("dialog:chapter-list") as ChapterListFragment?; sheet?.adapter?.itemCount ?: 0 > 0 }
        pick(sheet!!, url)
        until { reader()!!.viewModel.state.value.currentChapterUrl == url }
        assertEquals(url, reader()!!.viewModel.state.value.currentChapterUrl)
        // (the sheet closes on its own event, which can come after the switch)
        until { reader()!!.childFragmentManager.findFragmentByTag("dialog:chapter-list") == null }
        launch.onBackPressedDispatcher.onBackPressed()
        until { tab.childFragmentManager.fragments.last() === page }
        // A hundred 10 ms idles, about one second of looper time, let any late navigation land
        // before the check that the page is on top and no reader is left.
        repeat(100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) }
        assertTrue(tab.childFragmentManager.fragments.last() === page && reader() == null)
        launch.bottomNavigationView!!.selectedItemId = R.id.animeListFragment
        repeat(100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) }
        // The anime tab must still show the same page instance that was left there.
        assertTrue(shown().childFragmentManager.fragments.last() === anime)
        launch.bottomNavigationView!!.selectedItemId = R.id.mangaListFragment
        // Back in the manga tab, the wait holds until the state's last chapter to read is 1-3 and
        // the read button, flStartButton, is bound.
        until { (page.viewModel.state.value as TitlePageState).lastChapterUrlToRead == url && page.view != null && page.startButton(R.id.flStartButton) != null }
        // Offline, the chapter read last is read from its files.
        val dir = kotlin.io.path.createTempDirectory().toFile().also { d -> (1..3).forEach { java.io.File(d, "page_$it.jpg").writeBytes(ByteArray(5)) } }
        val db = ((RuntimeEnvironment.getApplication() as App).component as AppComponent).appDatabase.get() as AppDataBase
        // The insert runs off the main thread for Room. The row stores chapter 1-3 of the manga
        // with status DONE and the directory's path.
        thread { kotlinx.coroutines.runBlocking { db.downloadedChapterDao().insert(pelvedex.DownloadedChapterEntity(0, StandInManga.BASE, "Стеклянная башня", null, url, "Глава 3", "3", "[]", dir.path, DownloadStatus.DONE, 100, 3, Site.MANGA_POISK, 1L)) } }.join()
        // With the server stopped, the reader can only load the chapter from its files; the
        // finally block starts the server again even if the tap or the wait throws.
        SiteStubServer.stop()
        try {
            tap(page.startButton(R.id.flStartButton)!!)
            // The reader counts as showing the chapter once the pager's first page has a visible
            // iv_page.
            until { reader()?.binding?.pagerManga?.getChildAt(0)?.findViewById<View>(R.id.iv_page)?.visibility == View.VISIBLE }
        } finally { SiteStubServer.start() }
        assertEquals(url, reader()!!.viewModel.state.value.currentChapterUrl)
        assertEquals(View.VISIBLE, reader()!!.binding!!.pagerManga.getChildAt(0)!!.findViewById<View>(R.id.iv_page)!!.visibility)
    }

    /** Favourite and subscribe pressed on a page are stored, and a page of the title opened later shows them from the database. */
    @Test fun storedFavouriteAndSubscriptionShowOnOpen() {
        SiteStubServer.start()
        val launch = activities.build(LaunchActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = launch.supportFragmentManager.fragments.filterIsInstance<RootTabsFragment>().single()
        val deadline = System.currentTimeMillis() + 60_000
        fun until(done: () -> Boolean) {
            while (!done() && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        }
        // Each call navigates to the same anime URL and returns the tab's newest page.
        fun open(): TitlePageFragment {
            ScreenNavigator.`openAnimePage$default`(launch.screensRouter, "https://animego.org/anime/kaze-no-tabi-1001", Site.ANIME_GO, RootPage.ANIME)
            shadowOf(Looper.getMainLooper()).idle()
            return tab.childFragmentManager.fragments.last() as TitlePageFragment
        }
        fun TitlePageFragment.state() = viewModel.state.value as TitlePageState
        // Measures and lays out the list, then returns the header's CheckableImageButton with that
        // id, or null while it is not bound.
        fun TitlePageFragment.header(id: Int) = binding.rvTitleDetails.run { measure(0, 0); layout(0, 0, 1080, 20000); findViewById<CheckableImageButton>(id) }
        val first = open()
        until { first.state().titleInfo?.names?.title == "Путь ветра" && first.header(R.id.headerPlayButton) != null }
        first.header(R.id.headerFavoriteButton)!!.performClick()
        // As the wait below checks, the header play button toggles the title's subscription to new
        // episodes.
        first.header(R.id.headerPlayButton)!!.performClick()
        until { first.state().isFavorite && first.state().titleInfo!!.isSubscribeNewEpisodes }

        val second = open()
        // (the site's title and its Shikimori rows came too: the stored state holds after them)
        until { second.state().isFavorite && second.state().titleInfo?.isSubscribeNewEpisodes == true && second.state().chronology != null && second.state().characters != null }
        // second !== first confirms that a new fragment was opened, rather than the first page
        // being reused.
        assertTrue(second !== first && second.state().isFavorite && second.state().titleInfo!!.isSubscribeNewEpisodes)
        // The button's checked state follows the state only once it is bound, so it has its own
        // wait.
        until { second.header(R.id.headerFavoriteButton)?.isChecked == true }
        assertTrue(second.header(R.id.headerFavoriteButton)!!.isChecked)
    }

    /** The title's downloads reach the page: the queue's current episode and its waiting count, and that the title has downloads. */
    @Test fun downloadQueueShowsOnThePage() {
        SiteStubServer.start()
        val app = RuntimeEnvironment.getApplication() as App
        val url = "https://animego.org/anime/kaze-no-tabi-1001"
        val launch = activities.build(LaunchActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = launch.supportFragmentManager.fragments.filterIsInstance<RootTabsFragment>().single()
        ScreenNavigator.`openAnimePage$default`(launch.screensRouter, url, Site.ANIME_GO, RootPage.ANIME)
        shadowOf(Looper.getMainLooper()).idle()
        val page = tab.childFragmentManager.fragments.last() as TitlePageFragment
        fun state() = page.viewModel.state.value as TitlePageState
        val deadline = System.currentTimeMillis() + 60_000
        fun until(done: () -> Boolean) {
            while (!done() && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        }
        // Inserts only after content has loaded, as the comment below explains.
        until { state().viewState is ContentLoaded2 }
        // (stored once the page is open: the app's start resets the downloads it finds in progress)
        val dao = ((app.component as AppComponent).appDatabase.get() as AppDataBase).downloadedEpisodeDao()
        kotlinx.coroutines.runBlocking {
            // Episode 2 is DOWNLOADING and episode 3 is QUEUED, both at 40; each row's id equals
            // its episode number.
            for ((episode, status) in listOf(2 to DownloadStatus.DOWNLOADING, 3 to DownloadStatus.QUEUED))
                dao.insert(DownloadedEpisodeEntity(episode.toLong(), url, "Путь ветра", null, episode, "AniStub", "720", "", status, 40, Site.ANIME_GO, 0, null))
        }
        // queuedCount 1 counts only episode 3, and downloadingNumber is the active episode 2 as a
        // string.
        until { state().hasDownloadedEpisodes && state().downloadQueueState?.queuedCount == 1 }
        assertEquals("2", state().downloadQueueState!!.downloadingNumber)
        assertTrue((state().viewState as ContentLoaded2).items.any { it is DownloadQueueItem })
    }
}
