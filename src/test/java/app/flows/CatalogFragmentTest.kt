package app.flows

import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import app.component.GeneratedComponentSource
import app.di.AppComponent
import app.titles5.SiteResolver
import org.robolectric.RuntimeEnvironment
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.bramemex.aniblast.domain.models.settings.AppearanceType
import app.download.TitlePageFragment
import app.site.DownloadedListFragment
import app.calendar.ui.CalendarSection
import app.calendar.ui.ItemList
import app.calendar.ui.ItemsSection
import app.calendar.ui.NotificationItem
import app.calendar.ui.PlainItemsSection
import manga.reader.ui.MangaReaderFragment
import pelvedex.AnimeVideoEntity
import pelvedex.MangaChapterEntity
import ru.bramemex.aniblast.data.source.AppDataBase
import ru.bramemex.aniblast.domain.models.AnimeInfo
import ru.bramemex.aniblast.domain.models.ChapterData
import ru.bramemex.aniblast.domain.models.Episode
import ru.bramemex.aniblast.domain.models.EpisodesCount
import ru.bramemex.aniblast.domain.models.MangaInfo
import ru.bramemex.aniblast.domain.models.Names
import ru.bramemex.aniblast.domain.models.Rating
import ru.bramemex.aniblast.video_player.VideoPlayerActivity
import app.settings.SettingsFragment
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.ui2.CalendarDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import root.navigation.RootTabsFragment
import ru.bramemex.aniblast.App
import ru.bramemex.aniblast.awaitStartJobs
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.ui.LaunchActivity
import sitestub.SiteStubServer
import ru.bramemex.aniblast.OpenActivities

/** The ANIME tab shows the site's titles; typing narrows them; the site menu saves the chosen site; a title's click opens its page. */
@RunWith(RobolectricTestRunner::class)
class CatalogFragmentTest {
    @get:Rule val activities = OpenActivities()

    private fun launch(): LaunchActivity = activities.build(LaunchActivity::class.java).setup().get()

    private fun waitFor(list: RecyclerView, done: () -> Boolean) {
        // up to 30 s of the wall clock: the stand-in answers slowly on a loaded machine
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            if (done()) break
            Thread.sleep(10)
        }
    }

    private fun titles(list: RecyclerView) = (0 until list.childCount)
        .mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tvTitle)?.text?.toString() }

    @Test
    fun animeTabListsSearchesAndOpensATitle() {
        SiteStubServer.start()
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentSource).component as AppComponent
        val launch = launch()
        launch.bottomNavigationView!!.selectedItemId = R.id.animeListFragment
        shadowOf(Looper.getMainLooper()).idle()
        val tab = launch.supportFragmentManager.fragments.single { it.isVisible } as RootTabsFragment
        val catalog = tab.childFragmentManager.fragments.single() as CatalogFragment
        val list = catalog.binding!!.recyclerMain
        waitFor(list) { titles(list).isNotEmpty() }
        assertTrue(titles(list).size > 1)

        // The site icon opens the site menu, a row per anime site; the row chosen is saved as the anime site and listed.
        catalog.binding!!.ivParser.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<LinearLayout>(R.id.sitesContainer)!!
        assertEquals(Site.getAnimeSites().size, menu.childCount)
        menu.getChildAt(Site.getAnimeSites().indexOf(Site.ANIME_GO)).performClick()
        waitFor(list) { catalog.pagingController!!.snapshot().items.any { (it as? SimpleTitleInfoItem)?.site == Site.ANIME_GO } }
        assertEquals(Site.ANIME_GO, (component.siteResolver.get() as SiteResolver).getAnimeSite())

        catalog.binding!!.searchInput.setText("Hoshi")
        waitFor(list) { catalog.pagingController!!.itemCount == 1 && titles(list).size == 1 }
        assertEquals(1, catalog.pagingController!!.itemCount)

        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(tab.childFragmentManager.fragments.any { it is TitlePageFragment })
    }

    private fun openCatalog(): CatalogFragment {
        val launch = launch()
        launch.bottomNavigationView!!.selectedItemId = R.id.animeListFragment
        shadowOf(Looper.getMainLooper()).idle()
        val tab = launch.supportFragmentManager.fragments.single { it.isVisible } as RootTabsFragment
        return tab.childFragmentManager.fragments.single() as CatalogFragment
    }

    /** A search with no match: the list gives way to the "nothing found" page state. */
    @Test
    fun aSearchWithNoMatchShowsNothingFound() {
        SiteStubServer.start()
        val catalog = openCatalog()
        val list = catalog.binding!!.recyclerMain
        waitFor(list) { titles(list).isNotEmpty() }
        catalog.binding!!.searchInput.setText("zzzz")
        val pageState = catalog.binding!!.pageState
        // (the load states reach the store debounced by 300 ms of the main looper's clock)
        waitFor(list) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); pageState.root.visibility == android.view.View.VISIBLE && pageState.tvEmptyData.text.isNotEmpty() }
        assertEquals(android.view.View.VISIBLE, pageState.root.visibility)
        assertEquals("Ничего не найдено", pageState.tvEmptyData.text.toString())
    }

    /** The catalogue's next page: when it fails, the list's footer shows the retry banner, whose tap loads the page again. */
    @Test
    fun aFailedNextPageShowsTheFootersRetryBannerWhoseTapLoadsIt() {
        // The site is down as the catalogue opens, so its first page fails and nothing has asked for a next one.
        SiteStubServer.stop()
        val catalog = try { openCatalog() } catch (e: Throwable) { SiteStubServer.start(); throw e }
        val list = catalog.binding!!.recyclerMain
        val adapter = list.adapter as androidx.recyclerview.widget.ConcatAdapter
        val footer = adapter.adapters.last() as app.list.TitleListViewModel
        fun banner() = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<app.list.BannerViewHolder>().firstOrNull()
        fun idleUntil(done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 30_000
            while (!done() && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        }
        var refresh: androidx.paging.LoadState? = null
        val states = kotlinx.coroutines.MainScope()
        states.launch { catalog.pagingController!!.loadStateFlow.collect { refresh = (it as androidx.paging.CombinedLoadStates).refresh } }
        try {
            idleUntil { refresh is androidx.paging.LoadState.Error }
            assertTrue(refresh is androidx.paging.LoadState.Error)
            // The site is up for the first page's retry, the list held back meanwhile; it is down again when the list shows its end.
            list.adapter = null
            SiteStubServer.start()
            catalog.binding!!.errorLayout.retry.performClick()
            // One main-thread task at a time, so that the site goes down as soon as the first page shows, before the
            // next page, which the list asks for at once (its prefetch), can reach it.
            val deadline = System.currentTimeMillis() + 30_000
            while (catalog.pagingController!!.itemCount == 0 && System.currentTimeMillis() < deadline) {
                if (shadowOf(Looper.getMainLooper()).isIdle) Thread.sleep(1) else shadowOf(Looper.getMainLooper()).runOneTask()
            }
            SiteStubServer.stop()
            list.adapter = adapter
            waitFor(list) { list.scrollToPosition(adapter.itemCount - 1); banner() != null }
        } finally {
            SiteStubServer.start()
            states.cancel()
        }
        assertTrue(footer.loadState is androidx.paging.LoadState.Error)
        assertSame(banner()!!.itemView, banner()!!.binding.getRoot())
        banner()!!.binding.imageView!!.performClick()
        waitFor(list) { footer.loadState is androidx.paging.LoadState.NotLoading && banner() == null }
        assertTrue(footer.loadState is androidx.paging.LoadState.NotLoading)
        assertEquals(null, banner())
    }

    /** The list's ad row after every fifteenth title: the stand-ins give no Yandex or myTarget ad, so it shows the app's banner. */
    @Test
    fun theListsAdRowFallsBackToTheAppsBanner() {
        SiteStubServer.start()
        val catalog = openCatalog()
        val list = catalog.binding!!.recyclerMain
        fun adAt() = catalog.pagingController!!.snapshot().items.indexOfFirst { it is ru.bramemex.aniblast.domain.models.YandexAdItem }
        waitFor(list) { adAt() >= 0 }
        assertEquals(15, adAt())
        list.scrollToPosition(adAt())
        waitFor(list) { list.findViewHolderForAdapterPosition(adAt())?.itemView?.findViewById<android.view.View>(R.id.ad_row_thanks_banner)?.visibility == android.view.View.VISIBLE }
        val row = list.findViewHolderForAdapterPosition(adAt())!!.itemView
        assertEquals(android.view.View.VISIBLE, row.findViewById<android.view.View>(R.id.ad_row_thanks_banner)!!.visibility)
        assertEquals(android.view.View.GONE, row.findViewById<android.view.View>(R.id.ad_row_yandex)!!.visibility)
    }

    /** The catalogue's grid or list: the appearance button turns the grid into a list, saved as the settings read it, and a reopened catalogue lists. */
    @Test
    fun appearanceButtonSwitchesGridToListAndKeepsIt() {
        SiteStubServer.start()
        val catalog = openCatalog()
        waitFor(catalog.binding!!.recyclerMain) { titles(catalog.binding!!.recyclerMain).isNotEmpty() }
        assertTrue(catalog.binding!!.recyclerMain.layoutManager is GridLayoutManager)

        catalog.binding!!.appearanceButton.performClick()
        val list = catalog.binding!!.recyclerMain
        waitFor(list) { titles(list).isNotEmpty() }
        assertTrue(list.layoutManager !is GridLayoutManager)
        assertEquals(AppearanceType.LINEAR, catalog.pagingController!!.appearance)
        assertEquals(AppearanceType.LINEAR, catalog.viewModel.settingsUseCase.appearanceType)

        val reopened = openCatalog()
        assertTrue(reopened.binding!!.recyclerMain.layoutManager !is GridLayoutManager)
    }

    /** The position of the home section of type T, when the services list shows one. */
    private inline fun <reified T> section(catalog: CatalogFragment): Int? {
        val adapter = catalog.primaryAdapter!!
        return (0 until adapter.itemCount).firstOrNull { adapter.getItem(it) is T }
    }

    /** The home section of type T on screen (the list scrolled to it). */
    private inline fun <reified T> sectionView(catalog: CatalogFragment): android.view.View {
        val sections = catalog.binding!!.services.servicesList
        val at = section<T>(catalog)!!
        sections.scrollToPosition(at)
        waitFor(sections) { sections.findViewHolderForAdapterPosition(at) != null }
        return sections.findViewHolderForAdapterPosition(at)!!.itemView
    }

    /** The catalogue's home sections and the calendar: the season's titles and the calendar by day; a day's "more" opens the calendar details sheet, whose entry opens its title's page. */
    @Test
    fun homeSectionsShowAndTheCalendarsMoreOpensItsSheet() {
        SiteStubServer.start()
        val launch = launch()
        launch.bottomNavigationView!!.selectedItemId = R.id.animeListFragment
        shadowOf(Looper.getMainLooper()).idle()
        val tab = launch.supportFragmentManager.fragments.filterIsInstance<RootTabsFragment>().single { it.isVisible }
        val catalog = tab.childFragmentManager.fragments.single() as CatalogFragment
        val sections = catalog.binding!!.services.servicesList
        waitFor(sections) { section<ItemList>(catalog) != null && section<CalendarSection>(catalog) != null }
        assertTrue(sectionView<ItemList>(catalog).findViewById<RecyclerView>(R.id.recycler)!!.getChildAt(0).findViewById<TextView>(R.id.title)!!.text.isNotEmpty())

        val days = sectionView<CalendarSection>(catalog).findViewById<RecyclerView>(R.id.recycler)!!
        days.getChildAt(0).findViewById<TextView>(R.id.tvCount)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = catalog.childFragmentManager.findFragmentByTag("dialog:calendar-details") as CalendarDetailsFragment
        val entries = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        entries.getChildAt(0).performClick()
        waitFor(entries) { tab.childFragmentManager.fragments.last() is TitlePageFragment }
        assertTrue(tab.childFragmentManager.fragments.last() is TitlePageFragment)
    }

    @Test
    fun aStoredDownloadShowsItsSectionAndOpensItsTitle() {
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentSource).component as AppComponent
        SiteStubServer.start()
        val launch = launch()
        shadowOf(Looper.getMainLooper()).idle()
        (RuntimeEnvironment.getApplication() as App).awaitStartJobs()
        runBlocking { component.downloadRepository().saveEpisode("Frieren", "https://animego.org/anime/frieren", null, 1, Site.ANIME_GO) }
        launch.bottomNavigationView!!.selectedItemId = R.id.animeListFragment
        shadowOf(Looper.getMainLooper()).idle()
        val tab = launch.supportFragmentManager.fragments.filterIsInstance<RootTabsFragment>().single { it.isVisible }
        val catalog = tab.childFragmentManager.fragments.single() as CatalogFragment
        val sections = catalog.binding!!.services.servicesList
        fun downloads() = (0 until sections.childCount).firstNotNullOfOrNull { sections.getChildAt(it).findViewById<RecyclerView>(R.id.rv_titles)?.getChildAt(0) }
        waitFor(sections) { downloads() != null }
        val row = downloads()!!
        assertEquals("Frieren", row.findViewById<TextView>(R.id.title)!!.text.toString())
        row.performClick()
        waitFor(sections) { tab.childFragmentManager.fragments.last() is TitlePageFragment }
        assertTrue(tab.childFragmentManager.fragments.last() is TitlePageFragment)

        // The section's header action opens all downloaded titles.
        tab.childFragmentManager.popBackStackImmediate()
        val home = catalog.binding!!.services.servicesList
        fun header() = (0 until home.childCount).firstNotNullOfOrNull { home.getChildAt(it).findViewById<TextView>(R.id.tv_header_action) }
        waitFor(home) { header() != null }
        assertEquals("Все", header()!!.text.toString())
        header()!!.performClick()
        waitFor(home) { tab.childFragmentManager.fragments.last() is DownloadedListFragment }
        assertTrue(tab.childFragmentManager.fragments.last() is DownloadedListFragment)
    }

    /** The screen's window insets reach the sections' sheet and the list's fast scroller; the voice search's microphone permission refused shows the notice, granted starts listening. */
    @Test
    fun insetsReachTheSheetAndTheVoicePermissionsAnswerIsHandled() {
        SiteStubServer.start()
        val catalog = openCatalog()
        val insets = androidx.core.view.WindowInsetsCompat.Builder()
            .setInsets(androidx.core.view.WindowInsetsCompat.Type.statusBars(), androidx.core.graphics.Insets.of(0, 60, 0, 0))
            .setInsets(androidx.core.view.WindowInsetsCompat.Type.navigationBars(), androidx.core.graphics.Insets.of(0, 0, 0, 40)).build()
        androidx.core.view.ViewCompat.dispatchApplyWindowInsets(catalog.binding!!.root, insets)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(60, (catalog.listPresenter as app.ui.services.ServicesSheetController).sheetOffset)
        assertEquals(40, catalog.bottomInset)

        // A speech recognition service on the device; the microphone not yet allowed.
        val recognizer = android.content.pm.ResolveInfo().apply { serviceInfo = android.content.pm.ServiceInfo().apply { packageName = "speech"; name = "speech.Recognizer" } }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(android.content.Intent(android.speech.RecognitionService.SERVICE_INTERFACE), recognizer)
        val activity = shadowOf(catalog.requireActivity())
        catalog.binding!!.icon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val request = activity.lastRequestedPermission
        assertEquals(listOf(android.Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        catalog.requireActivity().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Уведомления для приложения выключены", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())

        activity.grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        catalog.requireActivity().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(catalog.animationController!!.recognizer).lastRecognizerIntent != null)
    }

    private fun openTab(tabId: Int): Pair<RootTabsFragment, CatalogFragment> {
        val launch = launch()
        launch.bottomNavigationView!!.selectedItemId = tabId
        shadowOf(Looper.getMainLooper()).idle()
        val tab = launch.supportFragmentManager.fragments.single { it.isVisible } as RootTabsFragment
        return tab to tab.childFragmentManager.fragments.single() as CatalogFragment
    }

    /**
     * The home feed on the ANIME tab (SiteFeedCollector): the app's notices, a closed one gone (and
     * stored), the own server's button opening the settings, the support one's its link; the season's
     * titles with the watched one marked; the site's unwatched episode, which opens its title's page
     * and the player.
     */
    @Test
    fun animeHomeShowsNoticesAndUnwatchedEpisodesThatOpenTheirTargets() {
        SiteStubServer.start()
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentSource).component as AppComponent
        val info = AnimeInfo(Site.SHIKIMORI, "https://shikimori.one/animes/1002-kaze-no-tabi-2", null, null, 1, Names("Путь ветра 2"), EpisodesCount(12, "12"), null,
            emptyList(), null, emptyList(), null, null, Rating(8.7f, 10), null, "", emptyList(), null, isSubscribeNewEpisodes = false)
        runBlocking { (component.appDatabase.get() as AppDataBase).animeVideoDao().insert(AnimeVideoEntity(10L, info, Episode(3, null, 600_000L, 1_200_000L, emptyList()))) }
        val (tab, catalog) = openTab(R.id.animeListFragment)
        val sections = catalog.binding!!.services.servicesList
        waitFor(sections) { section<PlainItemsSection>(catalog) != null && section<ItemsSection>(catalog) != null }
        fun notices() = sectionView<PlainItemsSection>(catalog) as RecyclerView
        fun notice(title: String): android.view.View {
            val list = notices()
            val adapter = list.adapter as adapters.PageListAdapter
            val at = (0 until adapter.itemCount).single { (adapter.getItem(it) as NotificationItem).notification.title!!.startsWith(title) }
            list.scrollToPosition(at)
            waitFor(list) { list.findViewHolderForAdapterPosition(at) != null }
            return list.findViewHolderForAdapterPosition(at)!!.itemView
        }
        // A finger on the notice's button text: the row hands the tap to the view under it that takes clicks.
        fun tapButton(title: String) {
            val row = notice(title)
            val text = row.findViewById<TextView>(R.id.button)!!
            val (at, base) = IntArray(2).also { text.getLocationInWindow(it) } to IntArray(2).also { row.getLocationInWindow(it) }
            listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach {
                row.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, it, at[0] - base[0] + text.width / 2f, at[1] - base[1] + text.height / 2f, 0))
            }
        }
        assertEquals(2, notices().adapter!!.itemCount)
        // The season's title watched here: its card marked by the watched counts.
        waitFor(sections) { section<ItemList>(catalog) != null }
        val season = sectionView<ItemList>(catalog).findViewById<RecyclerView>(R.id.recycler)!!.getChildAt(0)
        assertEquals(android.view.View.VISIBLE, season.findViewById<android.view.View>(R.id.watched)!!.visibility)

        tapButton("Поддержите")
        waitFor(sections) { shadowOf(tab.requireActivity()).peekNextStartedActivity() != null }
        assertEquals("https://tips.example/p/developer", shadowOf(tab.requireActivity()).nextStartedActivity.dataString)
        notice("Поддержите").findViewById<android.view.View>(R.id.closeButton)!!.performClick()
        waitFor(sections) { notices().adapter!!.itemCount == 1 }
        assertEquals(1, notices().adapter!!.itemCount)
        assertTrue(((component.dataSourcePair.get() as app.titles5.DataSourcePair).secondary as app.library.SiteServiceFactory).prefs.supportDeveloperVersion() != 0L)

        val row = (sectionView<ItemsSection>(catalog) as RecyclerView).getChildAt(0)
        assertEquals("Путь ветра 2", row.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        row.performClick()
        waitFor(sections) { shadowOf(tab.requireActivity()).peekNextStartedActivity() != null }
        assertEquals(VideoPlayerActivity::class.java.name, shadowOf(tab.requireActivity()).nextStartedActivity.component!!.className)
        assertTrue(tab.childFragmentManager.fragments.last() is TitlePageFragment)

        tab.childFragmentManager.popBackStackImmediate()
        tapButton("Использовать")
        waitFor(sections) { tab.childFragmentManager.fragments.last() is SettingsFragment }
        assertTrue(tab.childFragmentManager.fragments.last() is SettingsFragment)
    }

    /**
     * The home feed on the MANGA tab: the app's notices, the site's popular and hot titles
     * (SiteApi: the parsers' popular and schedule lists; a read manga's card marked by the read
     * counts), a popular title opening its page, the unread chapter opening the reader.
     */
    @Test
    fun mangaHomeShowsItsSectionsAndTheirRowsOpenTheirTargets() {
        SiteStubServer.start()
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentSource).component as AppComponent
        val site = Site.getMangaSites().first()
        val manga = MangaInfo(site, "1--tower-of-glass", null, null, null, Names("Стеклянная башня"), 4, emptyList(), null, null, Rating(9.1f, 10), null, null, emptyList(), null)
        runBlocking { (component.appDatabase.get() as AppDataBase).getMangaDao().insertChapter(MangaChapterEntity(4L, manga, ChapterData("Глава 2", "${manga.url}/2", null, emptyList(), 4))) }
        val (tab, catalog) = openTab(R.id.mangaListFragment)
        val sections = catalog.binding!!.services.servicesList
        fun lists() = (0 until catalog.primaryAdapter!!.itemCount).mapNotNull { catalog.primaryAdapter!!.getItem(it) as? ItemList }
        waitFor(sections) { lists().size == 2 && section<ItemsSection>(catalog) != null && section<PlainItemsSection>(catalog) != null }
        assertEquals(listOf("Популярное", "Горячие новинки"), lists().map { it.header.resolve(catalog.requireContext()) })
        assertEquals(2, (sectionView<PlainItemsSection>(catalog) as RecyclerView).adapter!!.itemCount)

        val popular = sectionView<ItemList>(catalog).findViewById<RecyclerView>(R.id.recycler)!!.getChildAt(0)
        assertEquals("Стеклянная башня", popular.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals(android.view.View.VISIBLE, popular.findViewById<android.view.View>(R.id.watched)!!.visibility)
        popular.performClick()
        waitFor(sections) { tab.childFragmentManager.fragments.last() is TitlePageFragment }
        assertTrue(tab.childFragmentManager.fragments.last() is TitlePageFragment)
        tab.childFragmentManager.popBackStackImmediate()

        val row = (sectionView<ItemsSection>(catalog) as RecyclerView).getChildAt(0)
        assertEquals("Стеклянная башня", row.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        row.performClick()
        waitFor(sections) { tab.childFragmentManager.fragments.last() is MangaReaderFragment }
        assertTrue(tab.childFragmentManager.fragments.last() is MangaReaderFragment)
    }
}
