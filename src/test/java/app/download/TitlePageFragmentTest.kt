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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import root.navigation.RootTabsFragment
import ru.bramemex.aniblast.App
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.data.source.AppDataBase
import ru.bramemex.aniblast.domain.models.AnimeInfo
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.video_player.VideoPlayerActivity
import ru.bramemex.aniblast.ui.LaunchActivity
import sitestub.SiteStubServer
import kotlin.concurrent.thread

/** Job 1: the navigator opens an anime's page in the current tab; the page loads the title from its site and shows its name; play opens the player at the first episode, a tap on the name copies it, share sends its link, favourite marks the title. */
@RunWith(RobolectricTestRunner::class)
class TitlePageFragmentTest {
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    @Test fun navigatorOpensThePageWithTheTitlesName() {
        SiteStubServer.start()
        val app = RuntimeEnvironment.getApplication() as App
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        launch.bottomNavigationView!!.selectedItemId = R.id.profileFragment
        shadowOf(Looper.getMainLooper()).idle()
        val navigator = AppComponent.createPlayerController(app.component as AppComponent)
        ScreenNavigator.`openAnimePage$default`(navigator, "https://animego.org/anime/kaze-no-tabi-1001", Site.ANIME_GO, RootPage.PROFILE)
        shadowOf(Looper.getMainLooper()).idle()

        val tab = launch.supportFragmentManager.fragments.single { it.isVisible } as RootTabsFragment
        val page = tab.childFragmentManager.fragments.last() as TitlePageFragment
        val list = page.binding.rvTitleDetails
        val deadline = System.currentTimeMillis() + 20_000
        while (list.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertTrue(texts(list).toString(), "Путь ветра" in texts(list))

        fun tap(view: View) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)
            .forEach { view.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 0f, 0f, 0)) }
        tap(list.findViewById<View>(R.id.flStartButton)!!)
        shadowOf(Looper.getMainLooper()).idle()
        val player = shadowOf(launch).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, player.component!!.className)
        assertEquals(1, player.getIntExtra("EPISODE_NUMBER_KEY", -1))
        assertEquals("Путь ветра", (player.getParcelableExtra<AnimeInfo>("ANIME_INFO_KEY"))!!.names.title)

        list.findViewById<View>(R.id.tvMainTitle)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val clipboard = launch.getSystemService(ClipboardManager::class.java)!!
        assertEquals("Путь ветра", clipboard.primaryClip!!.getItemAt(0).text.toString())

        val header = page.binding.header!!
        assertEquals("Путь ветра", header.titleText!!.text.toString())
        header.shareButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val shared = shadowOf(launch).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Путь ветра"))

        header.favoriteButton.performClick()
        while (!(page.viewModel.state.value as TitlePageState).isFavorite && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val db = (app.component as AppComponent).appDatabase.get() as AppDataBase
        var stored = false
        thread { stored = db.animeInfoDao().findByUrl("https://animego.org/anime/kaze-no-tabi-1001")!!.isFavorite }.join()
        assertTrue(stored)
    }

    /** Favourite and subscribe pressed on a page are stored, and a page of the title opened later shows them from the database. */
    @Test fun storedFavouriteAndSubscriptionShowOnOpen() {
        SiteStubServer.start()
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = launch.supportFragmentManager.fragments.filterIsInstance<RootTabsFragment>().single()
        val deadline = System.currentTimeMillis() + 20_000
        fun until(done: () -> Boolean) {
            while (!done() && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        }
        fun open(): TitlePageFragment {
            ScreenNavigator.`openAnimePage$default`(launch.screensRouter, "https://animego.org/anime/kaze-no-tabi-1001", Site.ANIME_GO, RootPage.ANIME)
            shadowOf(Looper.getMainLooper()).idle()
            return tab.childFragmentManager.fragments.last() as TitlePageFragment
        }
        fun TitlePageFragment.state() = viewModel.state.value as TitlePageState
        val first = open()
        until { first.state().titleInfo?.names?.title == "Путь ветра" }
        first.binding.header!!.favoriteButton.performClick()
        first.binding.header!!.playButton.performClick()
        until { first.state().isFavorite && first.state().titleInfo!!.isSubscribeNewEpisodes }

        val second = open()
        // (the site's title and its Shikimori rows came too: the stored state holds after them)
        until { second.state().isFavorite && second.state().titleInfo?.isSubscribeNewEpisodes == true && second.state().chronology != null && second.state().characters != null }
        assertTrue(second !== first && second.state().isFavorite && second.state().titleInfo!!.isSubscribeNewEpisodes)
        assertTrue(second.binding.header!!.favoriteButton.isChecked)
    }

    /** The title's downloads reach the page: the queue's current episode and its waiting count, and that the title has downloads. */
    @Test fun downloadQueueShowsOnThePage() {
        SiteStubServer.start()
        val app = RuntimeEnvironment.getApplication() as App
        val url = "https://animego.org/anime/kaze-no-tabi-1001"
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = launch.supportFragmentManager.fragments.filterIsInstance<RootTabsFragment>().single()
        ScreenNavigator.`openAnimePage$default`(launch.screensRouter, url, Site.ANIME_GO, RootPage.ANIME)
        shadowOf(Looper.getMainLooper()).idle()
        val page = tab.childFragmentManager.fragments.last() as TitlePageFragment
        fun state() = page.viewModel.state.value as TitlePageState
        val deadline = System.currentTimeMillis() + 20_000
        fun until(done: () -> Boolean) {
            while (!done() && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        }
        until { state().viewState is ContentLoaded2 }
        // (stored once the page is open: the app's start resets the downloads it finds in progress)
        val dao = ((app.component as AppComponent).appDatabase.get() as AppDataBase).downloadedEpisodeDao()
        kotlinx.coroutines.runBlocking {
            for ((episode, status) in listOf(2 to DownloadStatus.DOWNLOADING, 3 to DownloadStatus.QUEUED))
                dao.insert(DownloadedEpisodeEntity(episode.toLong(), url, "Путь ветра", null, episode, "AniStub", "720", "", status, 40, Site.ANIME_GO, 0, null))
        }
        until { state().hasDownloadedEpisodes && state().downloadQueueState?.queuedCount == 1 }
        assertEquals("2", state().downloadQueueState!!.downloadingNumber)
        assertTrue((state().viewState as ContentLoaded2).items.any { it is DownloadQueueItem })
    }
}
