/*
 * Checks the title page's reducer, its row items and its view model. Results are folded with
 * TitlePageReducer.combine(result, state), starting from TitlePageState.INITIAL, to build the
 * state and its ContentLoaded2 rows. Rows are inflated under a MaterialComponents theme, bound at
 * position 0 and clicked, and the ActionCallback records every action they send. Through
 * ValueHolder and DownloadViewModel, a flow of results becomes the view model's state, and
 * TitlePageNewsMapper turns some results into one-time events.
 */
package app.titles3

import android.os.Looper
import app.download.DownloadViewModel
import app.titles2.TitleInfoItem
import app.ui.action.ContentLoaded
import app.ui.action.ContentLoaded2
import app.ui.action.ContentLoading
import app.ui.action.Exit
import app.ui.action.ExitAction
import app.ui.action.FavoriteUpdated
import app.ui.action.Init
import app.ui.action.LastEpisodeViewedLoaded
import app.ui.action.OpenVideoPlayer
import app.ui.action.LoadState
import app.ui.action.Loading
import app.ui.action.OpenWebView
import app.ui.action.OpenWebView2
import app.ui.action.RequestFocus
import app.ui.action.SubscribeUpdated
import app.ui.action.TitlePageState
import app.values.ValueHolder
import flow.FlowProducer
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.bramemex.aniblast.domain.models.EpisodesCount
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.Rating
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.TitleInfo
import ru.bramemex.aniblast.domain.models.TitleType

/** The title page's view model folds the page's results into its state and turns the opening ones into one-time events. */
@RunWith(RobolectricTestRunner::class)
class TitlePageStoreTest {
    /**
     * This fixture has duration null and isSubscribeNewEpisodes false. Tests rely on both: the
     * info row hides its duration, and SubscribeUpdated must flip the flag.
     */
    private val info = TitleInfo(site = Site.ANIME_GO, url = "/anime/naruto", firstChapterUrl = null, poster = null, titleId = 7,
        names = Names("Naruto"), episodesCount = null, nextEpisodeDate = null, genres = listOf("action"), ageOfRestriction = null,
        voiceActing = null, type = "TV", duration = null, rating = Rating(8.5f, 10), dateOfReleased = null, description = "",
        linkedAnime = emptyList(), linkedMangas = null, chapterAmount = 0, status = null, seeAlso = emptyList(),
        episodeParameters = null, isSubscribeNewEpisodes = false)

    @Test fun resultsFoldIntoStateAndOpeningsBecomeEvents() {
        // The results arrive in this order, so FavoriteUpdated and SubscribeUpdated apply to the
        // info already loaded by ContentLoaded.
        val results = flowOf(Init("/anime/naruto", Site.ANIME_GO, TitleType.ANIME, false), ContentLoading.INSTANCE,
            ContentLoaded(info, true, false), FavoriteUpdated(true), SubscribeUpdated(true), OpenWebView2("https://shikimori.one/animes/7"), Exit.INSTANCE)
        val store = ValueHolder("TitlePage", TitlePageState.INITIAL) { parts ->
            parts.setFirst(FlowProducer { results })
            parts.setThird(TitlePageReducer())
            parts.setFourth(TitlePageNewsMapper())
        }
        val viewModel = DownloadViewModel(store, CoroutineStart.DEFAULT)
        // A single looper pass has to process the whole flow; there is no wait loop.
        shadowOf(Looper.getMainLooper()).idle()

        val state = viewModel.state.value as TitlePageState
        assertEquals(TitleType.ANIME, state.titleType)
        assertEquals(LoadState.LOADED, state.loadingState)
        assertTrue(state.isStartEnabled && state.isFavorite)
        assertEquals(true, state.titleInfo!!.isSubscribeNewEpisodes)
        val content = state.viewState as ContentLoaded2
        // The page-level info carries both updates, isSubscribeNewEpisodes and isFavorite.
        assertEquals(info.copy(isSubscribeNewEpisodes = true, isFavorite = true), content.titleInfo)
        assertTrue(content.isFavorite && content.isSubscribeVisible)
        // The info row's copy has the subscribe change but keeps the fixture's isFavorite value.
        assertEquals(info.copy(isSubscribeNewEpisodes = true), content.items.filterIsInstance<TitleInfoItem>().single().info)
        // take(3) ends collection after three events; if fewer had been sent, runBlocking would
        // wait forever. OpenWebView2 is turned into OpenWebView with the same link, and Exit into
        // ExitAction.
        assertEquals(listOf(RequestFocus.INSTANCE, OpenWebView("https://shikimori.one/animes/7"), ExitAction.instance),
            runBlocking { viewModel.events.take(3).toList() })
    }

    @Test fun infoRowShowsTheTitle() {
        // The Material theme is needed because the row layouts use Material components, which fail
        // to inflate under a plain theme.
        val context = android.view.ContextThemeWrapper(org.robolectric.RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val row = TitleInfoItem(info)
        val binding = row.initializeViewBinding(android.view.LayoutInflater.from(context).inflate(row.layout, null))
        row.bind(binding, 0)
        assertEquals("TV", binding.tvType.text.toString())
        // A null duration hides the duration view entirely, not just its text.
        assertEquals(android.view.View.GONE, binding.tvDuration.visibility)
    }

    @Test fun playOpensTheLastWatchedOrFirstEpisode() {
        val reducer = TitlePageReducer()
        // Folding runs every result through combine in list order, starting from INITIAL.
        val loaded = listOf(Init("/anime/naruto", Site.ANIME_GO, TitleType.ANIME, false),
            ContentLoaded(info.copy(episodesCount = EpisodesCount(12, "24")), true, false))
            .fold(TitlePageState.INITIAL) { state, result -> reducer.combine(result, state) }
        // Runs EpisodeEmitter on the state, maps its result through TitlePageNewsMapper and keeps
        // the last event. The cast fails if that event is not OpenVideoPlayer.
        fun play(state: TitlePageState): OpenVideoPlayer {
            var opened: Any? = null
            runBlocking { EpisodeEmitter(state).invoke(FlowCollector { opened = TitlePageNewsMapper().map(it) }) }
            return opened as OpenVideoPlayer
        }
        // With no watched episode recorded, play starts at episode 1.
        assertEquals(1, play(loaded).episodeNumber)
        // After LastEpisodeViewedLoaded(5, true), play resumes at 5 and still carries the page's
        // URL.
        val watched = play(reducer.combine(LastEpisodeViewedLoaded(5, true), loaded))
        assertEquals(5, watched.episodeNumber)
        assertEquals("/anime/naruto", watched.animeInfo.url)
    }

    @Test fun playRowShowsWhereToGoOnAndSendsItsClicks() {
        val sent = mutableListOf<Any?>()
        // The callback records every action the rows send, in order, so the test can compare them
        // with its clicks.
        val reducer = TitlePageReducer(callbacks.ActionCallback { sent.add(it) })
        val page = listOf(Init("/anime/naruto", Site.ANIME_GO, TitleType.ANIME, false),
            ContentLoaded(info.copy(episodesCount = EpisodesCount(12, "24")), true, false), LastEpisodeViewedLoaded(5, true))
            .fold(TitlePageState.INITIAL) { state, result -> reducer.combine(result, state) }
        val row = (page.viewState as ContentLoaded2).items.filterIsInstance<app.titles2.PlaybackControlsItem>().single()
        val context = android.view.ContextThemeWrapper(org.robolectric.RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val binding = row.initializeViewBinding(android.view.LayoutInflater.from(context).inflate(row.layout, null))
        row.bind(binding, 0)
        // The label carries the watched episode number, 5, from LastEpisodeViewedLoaded.
        assertEquals("Продолжить: 5 серия", binding.playText.text.toString())
        // Sends a real DOWN then UP touch at (0, 0) instead of calling performClick, so the click
        // goes through touch dispatch.
        fun tap(view: android.view.View) = listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)
            .forEach { view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, it, 0f, 0f, 0)) }
        tap(binding.startButton)
        tap(binding.flStartBySeriaButton)
        // The start button sends PlayClick and the episode button sends SelectSeriaClick, in the
        // order tapped.
        assertEquals(listOf(app.ui.action.PlayClick.INSTANCE, app.ui.action.SelectSeriaClick.INSTANCE), sent)
        assertEquals(4, (binding.recycler.adapter as adapters.PageListAdapter).itemCount)
        // The menu button expands its four buttons' list (4 rows and 3 gaps high) and collapses it again.
        val res = context.resources
        // Expanded height is four button heights plus three gaps. For example, 100 px buttons and
        // 10 px gaps give 4 × 100 + 3 × 10 = 430.
        val expanded = 4 * res.getDimensionPixelSize(ru.bramemex.aniblast.R.dimen.playback_menu_button_height) + 3 * res.getDimensionPixelSize(ru.bramemex.aniblast.R.dimen.list_bottom_padding)
        binding.menuButton.performClick()
        // Advancing the clock by 400 ms lets the expand animation finish before the height is
        // read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
        assertEquals(android.view.View.VISIBLE, binding.recycler.visibility)
        assertEquals(expanded, binding.recycler.layoutParams.height)
        binding.menuButton.performClick()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
        // Collapsing returns the height to 0 and then hides the list; both are checked.
        assertEquals(0, binding.recycler.layoutParams.height)
        assertEquals(android.view.View.GONE, binding.recycler.visibility)
    }

    @Test fun loadedPageListsItsQueueChronologyAndTheirClicks() {
        val sent = mutableListOf<Any?>()
        val reducer = TitlePageReducer(callbacks.ActionCallback { sent.add(it) })
        val poster = ru.bramemex.aniblast.domain.models.QualityImage("low.jpg", "high.jpg")
        // Id 7 matches the fixture's titleId, which is why this entry is marked current and the
        // sequel is not.
        val self = ru.bramemex.aniblast.domain.models.TitleChronology(7, 0, "Naruto", poster, 2002, "TV", ru.bramemex.aniblast.domain.models.TitleChronology.State.Content("/anime/naruto"))
        // The sequel has no year, so its row shows the no-year view.
        val sequel = self.copy(id = 8, name = "Shippuden", year = null, state = ru.bramemex.aniblast.domain.models.TitleChronology.State.Content("/anime/shippuden"))
        val trailer = ru.bramemex.aniblast.domain.models.shikimori.TitleVideo(1, "https://img", "https://player", "PV 1",
            ru.bramemex.aniblast.domain.models.shikimori.TitleVideo.Type.TRAILER, ru.bramemex.aniblast.domain.models.shikimori.TitleVideo.Hosting.YOUTUBE)
        val coub = ru.bramemex.aniblast.domain.models.shikimori.CoubPreview("https://coub.com/view/1", "https://img", "Rasengan", emptyList())
        val page = listOf(Init("/anime/naruto", Site.ANIME_GO, TitleType.ANIME, false), ContentLoaded(info, true, false),
            app.ui.action.ChronologyLoaded(listOf(self, sequel)),
            app.ui.action.VideosLoaded(listOf(trailer)),
            app.ui.action.CoubsLoaded(ru.bramemex.aniblast.domain.models.shikimori.CoubResponse(listOf(coub), null)),
            app.ui.action.CharactersLoaded(listOf(ru.bramemex.aniblast.domain.models.CharacterTitle(0,
                ru.bramemex.aniblast.domain.models.CharacterSimpleInfo(17, Names("Naruto Uzumaki"), null), Names("Наруто")))),
            app.ui.action.UpdateDownloadQueueState2(ru.bramemex.aniblast.domain.models.DownloadQueueState(3, "4", 457, 1, 2, null, null), 125))
            .fold(TitlePageState.INITIAL) { state, result -> reducer.combine(result, state) }
        val rows = (page.viewState as ContentLoaded2).items
        // The rows follow a fixed order: header, download queue, names, playback, info,
        // characters, one chronology row per entry, videos, coubs.
        assertEquals(listOf("TitleHeaderItem2", "DownloadQueueItem", "NamesItem", "PlaybackControlsItem", "TitleInfoItem", "CharactersSection", "ChronologyItem", "ChronologyItem", "VideosSectionItem", "CoubsListItem"), rows.map { it!!.javaClass.simpleName })
        val context = android.view.ContextThemeWrapper(org.robolectric.RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val queue = rows[1] as app.titles2.DownloadQueueItem
        val queueView = queue.initializeViewBinding(android.view.LayoutInflater.from(context).inflate(queue.layout, null)).also { queue.bind(it, 0) }
        // The status shows the queue state's second value, "4", as the episode being downloaded.
        assertEquals("Загружается 4 серия", queueView.tvStatus.text.toString())
        // Cancelling sends CancelCurrentDownload with the queue state's first value, 3.
        queueView.actionButton.performClick()
        val chronology = rows.filterIsInstance<app.titles2.ChronologyItem>()
        assertEquals(listOf(true, false), chronology.map { it.isCurrent })
        val sequelView = chronology[1].initializeViewBinding(android.view.LayoutInflater.from(context).inflate(chronology[1].layout, null)).also { chronology[1].bind(it, 0) }
        assertEquals(android.view.View.VISIBLE, sequelView.noYear.visibility)
        // Tapping the sequel sends ChronologyClick carrying the whole sequel entry.
        sequelView.root.performClick()
        val characters = rows.filterIsInstance<app.titles2.CharactersSection>().single()
        characters.bind(characters.initializeViewBinding(android.view.LayoutInflater.from(context).inflate(characters.layout, null)), 0)
        assertEquals(1, characters.adapter.itemCount)
        val card = characters.adapter.getItem(0) as app.titles2.CharacterItem
        // The character card sends CharacterClick with the CharacterSimpleInfo id, 17, not the
        // CharacterTitle's first value.
        card.initializeViewBinding(android.view.LayoutInflater.from(context).inflate(card.layout, null)).also { card.bind(it, 0) }.root.performClick()
        val videos = rows.filterIsInstance<app.titles2.VideosSectionItem>().single()
        videos.bind(videos.initializeViewBinding(android.view.LayoutInflater.from(context).inflate(videos.layout, null)), 0)
        val video = videos.adapter.getItem(0) as app.titles2.VideoItem
        video.initializeViewBinding(android.view.LayoutInflater.from(context).inflate(video.layout, null)).also { video.bind(it, 0) }.root.performClick()
        val coubs = rows.filterIsInstance<app.titles2.CoubsListItem>().single()
        // The coubs header sends CoubsMoreClick; the tile below sends CoubClick for its preview.
        coubs.initializeViewBinding(android.view.LayoutInflater.from(context).inflate(coubs.layout, null)).also { coubs.bind(it, 0) }.header.performClick()
        val tile = coubs.adapter.getItem(0) as app.titles2.CoubPreviewItem
        tile.initializeViewBinding(android.view.LayoutInflater.from(context).inflate(tile.layout, null)).also { tile.bind(it, 0) }.root.performClick()
        // The expected list follows the order of the clicks above; any extra or missing action
        // breaks the equality.
        assertEquals(listOf(app.ui.action.CancelCurrentDownload(3), app.ui.action.ChronologyClick(sequel), app.ui.action.CharacterClick(17),
            app.ui.action.VideoClick(trailer), app.ui.action.CoubsMoreClick.INSTANCE, app.ui.action.CoubClick(coub)), sent)
    }

    @Test fun loadingChronologyEntryCannotBeTapped() {
        val loading = ru.bramemex.aniblast.domain.models.TitleChronology(8, 0, "Shippuden", ru.bramemex.aniblast.domain.models.QualityImage("low.jpg", "high.jpg"),
            2007, "TV", ru.bramemex.aniblast.domain.models.TitleChronology.State.Loading)
        // The entry's state is Loading rather than Content, so there is nothing to open.
        val row = app.titles2.ChronologyItem(loading, false, null, callbacks.ActionCallback { })
        val context = android.view.ContextThemeWrapper(org.robolectric.RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val view = row.initializeViewBinding(android.view.LayoutInflater.from(context).inflate(row.layout, null)).also { row.bind(it, 0) }
        assertFalse(view.root.isClickable)
        // A partial bind with a "state_change" payload must keep the row unclickable, just like a
        // full bind.
        row.bind(view, 0, mutableListOf<Any>("state_change"))
        assertFalse(view.root.isClickable)
    }

    @Test fun screenshotOpensTheImageViewerAtIt() {
        val shots = listOf(ru.bramemex.aniblast.domain.models.QualityImage("l1", "h1"), ru.bramemex.aniblast.domain.models.QualityImage("l2", "h2"))
        // One combine on INITIAL is enough to produce the screenshots section from the info's
        // screenshots.
        val page = TitlePageReducer().combine(ContentLoaded(info.copy(screenshots = shots), true, false), TitlePageState.INITIAL)
        val section = (page.viewState as ContentLoaded2).items.filterIsInstance<app.titles2.ScreenshotsSection>().single()
        val context = android.view.ContextThemeWrapper(org.robolectric.RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
        section.bind(section.initializeViewBinding(android.view.LayoutInflater.from(context).inflate(section.layout, null)), 0)
        val second = section.adapter.getItem(1) as app.titles2.ScreenshotItem
        // Clicking the item bound at position 1 opens the viewer.
        second.initializeViewBinding(android.view.LayoutInflater.from(context).inflate(second.layout, null)).also { second.bind(it, 1) }.root.performClick()
        val viewer = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(viewer.isShowing)
        // The viewer's pager starting at page 1 shows that it opened at the tapped screenshot, not
        // the first one.
        assertEquals(1, (viewer.findViewById<android.view.View>(android.R.id.content) as android.view.ViewGroup)
            .getChildAt(0).let { it as com.stfalcon.imageviewer.common.pager.MultiTouchViewPager }.currentItem)
    }

    /** The header follows the device (TV: TitleHeaderItem, which holds the play row; landscape: the page's own); a loaded ad shows its row until its menu hides it. */
    @Test fun headerFollowsTheDeviceAndTheAdShowsUntilHidden() {
        val dispatcher = TitleActionDispatcher()
        val reducer = TitlePageReducer(countFormatter = app.view.CountFormatter(dispatcher))
        // Folds the given results from INITIAL and returns the rows' class names, so the checks
        // compare plain strings.
        fun rows(vararg results: Any) = (results.fold(TitlePageState.INITIAL) { state, result -> reducer.combine(result, state) }.viewState as ContentLoaded2).items.map { it!!.javaClass.simpleName }
        // Init's last argument is true here, which yields the TV header, and the play row does not
        // appear separately.
        val tv = rows(Init("/anime/naruto", Site.ANIME_GO, TitleType.ANIME, true), ContentLoaded(info, true, false))
        assertEquals("TitleHeaderItem", tv.first())
        assertTrue("PlaybackControlsItem" !in tv)
        // startsWith also excludes TitleHeaderItem2, so neither header variant may appear in
        // landscape.
        assertTrue(rows(app.ui.action.UpdateOrientation(true), ContentLoaded(info, true, false)).none { it.startsWith("TitleHeaderItem") })
        val ad = app.ui.action.AdLoaded(ru.bramemex.aniblast.advertising.models.MyTargetAd(com.my.target.nativeads.NativeAd(1, org.robolectric.RuntimeEnvironment.getApplication())))
        assertTrue("NativeAdItem" in rows(ContentLoaded(info, true, false), ad))
        // HideAd after AdLoaded removes the ad row again.
        assertTrue("NativeAdItem" !in rows(ContentLoaded(info, true, false), ad, app.ui.action.HideAd.INSTANCE))
    }

    /** The remote config's notices show above the title; a notice's button sends its click (the page opens its link). */
    @Test fun noticeRowSendsItsButtonClick() {
        val sent = mutableListOf<Any?>()
        val notice = ru.bramemex.aniblast.domain.models.remoteConfig.Notifications.Notification("n1", "Сбой", "error", "Плеер не грузится", "Подробнее", "https://t.me/aniblast")
        // A new reducer is made for each result, but all of them share the same callback, so the
        // row's clicks still reach `sent`.
        val page = listOf(ContentLoaded(info, true, false), app.ui.action.NotificationsLoaded(listOf(notice)))
            .fold(TitlePageState.INITIAL) { state, result -> TitlePageReducer(callbacks.ActionCallback { sent.add(it) }).combine(result, state) }
        val row = (page.viewState as ContentLoaded2).items.filterIsInstance<notification.ui.NotificationItem>().single()
        val context = android.view.ContextThemeWrapper(org.robolectric.RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val binding = row.initializeViewBinding(android.view.LayoutInflater.from(context).inflate(row.layout, null)).also { row.bind(it, 0) }
        assertEquals("Сбой", binding.title.text.toString())
        binding.button.performClick()
        // The button sends NotificationButtonClick carrying the whole notice.
        assertEquals(listOf(app.ui.action.NotificationButtonClick(notice)), sent)
    }

    @Test fun loadingAgainShowsLoading() {
        val loaded = TitlePageReducer().combine(ContentLoaded(info, false, false), TitlePageState.INITIAL)
        // ContentLoading after a loaded state replaces the view state with Loading, dropping the
        // loaded rows.
        assertEquals(Loading.INSTANCE, TitlePageReducer().combine(ContentLoading.INSTANCE, loaded).viewState)
    }
}
