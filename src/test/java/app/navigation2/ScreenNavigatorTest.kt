/*
 * Drives a ScreenNavigator through a tabs router over a Robolectric host activity, then checks the
 * fragment container and the router's current key after each batch of commands. A pushed tab
 * creates a fragment tagged with its page key. Forward-tab commands change the current key, and
 * the existing fragment is found again by its tag. An open-in-browser command starts a view intent
 * instead of touching fragments. The main looper is idled after router calls so that posted
 * fragment work runs before the lookups.
 */
package app.navigation2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.animation.FragmentAnimation
import app.fragments.factories.ForwardTab
import app.fragments.factories.OpenInBrowser
import app.pages.RootPage
import app.screens.FragmentProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import routing.CiceroneHolder
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.OpenActivities

/** The tab navigator LaunchActivity attaches for the tabs router (CommandHistory). */
@RunWith(RobolectricTestRunner::class)
class ScreenNavigatorTest {
    @get:Rule val activities = OpenActivities()

    /**
     * The theme is set before super.onCreate. The only content is a FrameLayout carrying the
     * container id that the navigator is given.
     */
    class Host : FragmentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.Theme_Aniblast)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = R.id.container })
        }
    }

    class Tab : Fragment()

    /**
     * Each tab screen builds an empty Tab fragment and is keyed by its page, so two calls with the
     * same page give screens with the same key.
     */
    private fun tab(page: RootPage) = KeyedFragmentScreen(FragmentProvider { Tab() }, null, FragmentAnimation.NONE, page, true)

    @Test
    fun tabsOpenByTheirKeyAndLinksOpenTheBrowser() {
        val host = activities.build(Host::class.java).setup().get()
        val fm = host.supportFragmentManager
        val navigator = ScreenNavigator(host, R.id.container, fm, fm.fragmentFactory)
        val tabs = CiceroneHolder(CommandHistory())
        // The navigator is attached before any push, so the router has somewhere to apply the
        // commands below.
        tabs.navigatorHolder.setNavigator(navigator)

        tabs.router.pushScreen(tab(RootPage.ANIME))
        // Idling lets any posted fragment transaction run. Without it, the tag and id lookups
        // below could still see the old container.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val anime = fm.findFragmentByTag(RootPage.ANIME.key)
        assertEquals(anime, fm.findFragmentById(R.id.container))
        assertEquals(RootPage.ANIME, tabs.router.current?.key)

        // Switching tabs as MainViewModel.switchRootPage does; the anime tab's fragment is reused.
        val profile = tab(RootPage.PROFILE)
        tabs.router.push(ForwardTab(profile))
        tabs.router.history(profile)
        // This last push names ANIME, yet the checks below expect PROFILE as the current key and
        // the first anime fragment still in the container, not a new instance.
        tabs.router.push(ForwardTab(tab(RootPage.ANIME)))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(RootPage.PROFILE, tabs.router.current?.key)
        assertEquals(anime, fm.findFragmentByTag(RootPage.ANIME.key))
        assertEquals(anime, fm.findFragmentById(R.id.container))

        // applyCommands is called on the navigator directly, bypassing the router, so opening the
        // browser leaves the router's history alone.
        navigator.applyCommands(arrayOf(OpenInBrowser("https://t.me/aniblast", FragmentAnimation.NONE)))
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("https://t.me/aniblast"), opened.data)
    }
}
