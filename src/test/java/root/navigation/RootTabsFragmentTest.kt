package root.navigation

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.fragments.factories.ScreenNavigator
import app.navigation2.FragmentScreenFactory
import app.pages.AnimePage
import app.pages.NewEpisodesPage
import app.pages.RootPage
import com.github.terrakok.cicerone.androidx.Creator
import android.view.View
import android.widget.TextView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.ui.LaunchActivity
import ru.bramemex.aniblast.App
import ru.bramemex.aniblast.domain.models.TitleType
import app.deeplink.TitlePageLinkBuilder
import app.di.AppComponent
import app.download.TitlePageFragment
import app.reader.StandInManga
import app.ui.action.TitlePageState
import org.robolectric.RuntimeEnvironment
import sitestub.SiteStubServer
import ru.bramemex.aniblast.OpenActivities

/** The anime tab's RootTabsFragment: a screen opened in it, the tab reselected, a browser link. */
@RunWith(RobolectricTestRunner::class)
class RootTabsFragmentTest {
    @get:Rule val activities = OpenActivities()

    @Test
    fun reselectingATabTakesItBackToItsRootScreen() {
        val launch = activities.build(LaunchActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = launch.supportFragmentManager.fragments.filterIsInstance<RootTabsFragment>().single()
        // With no deep link the start lands on the anime tab; the rest of this test relies on
        // that.
        assertEquals(RootPage.ANIME, tab.rootScreen)

        // The plain fragment is pushed through the anime tab's own child router, so its back stack
        // entry lands in the tab's child fragment manager, not in the activity's.
        launch.screensRouter.childScreenRouters.getRouter(RootPage.ANIME)
            .navigateTo(FragmentScreenFactory.create(key = "screen:test", content = Creator<FragmentFactory, Fragment> { Fragment() }))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, tab.childFragmentManager.backStackEntryCount)

        // Setting the item that is already selected counts as a reselection, which pops the tab's
        // child stack back to its root, hence zero entries.
        launch.bottomNavigationView!!.selectedItemId = R.id.animeListFragment
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, tab.childFragmentManager.backStackEntryCount)

        // Robolectric records a started activity instead of launching it, so the browser intent is
        // read back from the activity's shadow.
        ScreenNavigator.`openInBrowser$default`(launch.screensRouter, "https://t.me/aniblast")
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(launch).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("https://t.me/aniblast"), opened.data)
    }

    @Test
    fun deepLinksOpenTheirTabOnCreateAndOnNewIntent() {
        // A link given at creation selects the profile tab and opens the new-episodes page as that
        // tab's child screen.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("ru.aniblast://1/newEpisodes"))
        val controller = activities.build(LaunchActivity::class.java, link).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val fm = controller.get().supportFragmentManager
        val profile = fm.fragments.single { it.isVisible } as RootTabsFragment
        assertEquals(RootPage.PROFILE, profile.rootScreen)
        assertEquals(NewEpisodesPage(RootPage.PROFILE), profile.childScreen)
        assertEquals(R.id.profileFragment, controller.get().bottomNavigationView!!.selectedItemId)

        // The second link arrives through onNewIntent on the same activity, so the fragment
        // manager taken above is still the one to search.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("ru.aniblast://1/main")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(RootPage.ANIME, (fm.fragments.single { it.isVisible } as RootTabsFragment).rootScreen)

        // A title's link, as TitlePageLinkBuilder writes it: the anime tab opens over its title page.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("ru.aniblast://1/titlePage/open?url=https%3A%2F%2Fshikimori.one%2Fanimes%2F1&site=Shikimori&titleType=ANIME")))
        shadowOf(Looper.getMainLooper()).idle()
        val title = fm.fragments.single { it.isVisible } as RootTabsFragment
        // The url parameter is percent-decoded and the site name maps to Site.SHIKIMORI, so the
        // child screen equals an AnimePage on the anime tab.
        assertEquals(AnimePage("https://shikimori.one/animes/1", Site.SHIKIMORI, RootPage.ANIME), title.childScreen)
    }

    /** Remote Config's "app_available" off: the start shows the app-unavailable screen over disabled tabs. */
    @Test
    fun anUnavailableAppShowsItsScreenWithTheTabsDisabled() {
        val component = (RuntimeEnvironment.getApplication() as App).component as AppComponent
        component.provider26.get()
        // Remote Config falls back to its defaults while no fetched value exists, so setting
        // app_available to false here makes the start read it as off.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("app_available" to false))
        val launch = activities.build(LaunchActivity::class.java).setup().get()
        // The unavailable screen comes in asynchronously. The loop idles the looper until the stub
        // is removed from its parent, or until ten seconds pass.
        val deadline = System.currentTimeMillis() + 10_000
        while (launch.binding.stub.parent != null && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        val screen = launch.binding.root.findViewById<TextView>(R.id.unavailable)!!
        assertEquals(launch.getString(R.string.app_unavailable), screen.text.toString())
        assertTrue(screen.isShown)
        // The tab container is hidden and the bottom bar disabled, so no tab can be reached behind
        // the screen.
        assertEquals(View.GONE, launch.binding.container.visibility)
        assertFalse(launch.bottomNavigationView!!.isEnabled)
    }

    /** A manga's shared link, as its page's share builds it, opens the manga's page, loaded as manga. */
    @Test
    fun aSharedMangaLinkOpensTheMangasPage() {
        SiteStubServer.start()
        val component = (RuntimeEnvironment.getApplication() as App).component as AppComponent
        val link = (component.provider31.get() as TitlePageLinkBuilder).createLink(StandInManga.BASE, Site.MANGA_POISK, TitleType.MANGA)
        val controller = activities.build(LaunchActivity::class.java).setup()
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        shadowOf(Looper.getMainLooper()).idle()
        val tab = controller.get().supportFragmentManager.fragments.single { it.isVisible } as RootTabsFragment
        val page = tab.childFragmentManager.fragments.last() as TitlePageFragment
        fun state() = page.viewModel.state.value as TitlePageState
        val deadline = System.currentTimeMillis() + 60_000
        while (state().titleInfo == null && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // The page's type comes from the link's titleType parameter, MANGA here.
        assertEquals(TitleType.MANGA, page.titleType)
        assertEquals(StandInManga.BASE, state().titleInfo!!.url)
    }
}
