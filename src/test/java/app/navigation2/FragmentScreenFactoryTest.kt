/*
 * Covers two paths with a minimal host activity. In the first, a screen made by
 * FragmentScreenFactory goes through the ANIME tab's router to a RouterNavigator and is then
 * popped back to the tab root. In the second, a CiceroneHolder whose holder has a ScreenNavigator
 * attached receives a posted OpenInBrowser command. Each test idles the main looper after
 * navigating, because fragment transactions and the started activity only appear once posted work
 * has run.
 */
package app.navigation2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.animation.FragmentAnimation
import app.fragments.factories.OpenInBrowser
import app.navigation.RootPageRouters
import app.navigation.RouterNavigator
import app.pages.RootPage
import app.screens.FragmentProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import routing.CiceroneHolder
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.OpenActivities

/** The routes of app.fragments.factories.ScreenNavigator: a page's screen, back to the tab root, the browser. */
@RunWith(RobolectricTestRunner::class)
class FragmentScreenFactoryTest {
    @get:Rule val activities = OpenActivities()

    class Host : FragmentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.Theme_Aniblast)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = R.id.fragment_container })
        }
    }

    class Page : Fragment()

    @Test
    fun aPageScreenOpensInItsTabsRouterAndTheTabReturnsToItsRoot() {
        val host = activities.build(Host::class.java).setup().get()
        val fm = host.supportFragmentManager
        val routers = RootPageRouters()
        /**
         * The navigator must be attached before navigating, so the router's commands reach this
         * host's fragment manager.
         */
        routers.getNavigatorHolder(RootPage.ANIME).setNavigator(RouterNavigator(CommandHistory(), host, fm))
        // as openAnimePage: the screen keeps NONE until navigateWithAnim gives it the transition
        val screen = FragmentScreenFactory.create("screen:anime-page", FragmentAnimation.NONE, true, FragmentProvider { Page() })
        /**
         * The screen reports SHARED_Z_AXIS afterwards, so navigateWithAnim turns default_ into
         * that concrete transition.
         */
        routers.getRouter(RootPage.ANIME).navigateWithAnim(screen, FragmentAnimation.default_)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(FragmentAnimation.SHARED_Z_AXIS, screen.animation)
        /**
         * The fragment's tag is the key given to create.
         */
        assertEquals("screen:anime-page", fm.findFragmentById(R.id.fragment_container)?.tag)

        /**
         * With null the router returns to its root; nothing was added beneath the page, so the
         * container ends up empty.
         */
        routers.getRouter(RootPage.ANIME).backTo(null) // openNewTabScreen
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(fm.findFragmentById(R.id.fragment_container))
    }

    @Test
    fun aLinkPostedOnTheTabsRouterOpensTheBrowser() {
        val host = activities.build(Host::class.java).setup().get()
        val fm = host.supportFragmentManager
        // The holder owns its own router and navigator holder, built over a fresh CommandHistory.
        val tabs = CiceroneHolder(CommandHistory())
        // The navigator gets the container id, the fragment manager and its fragment factory.
        tabs.navigatorHolder.setNavigator(ScreenNavigator(host, R.id.fragment_container, fm, fm.fragmentFactory))
        tabs.router.post(OpenInBrowser("https://example.org/a", FragmentAnimation.SHARED_Z_AXIS)) // openInBrowser
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric records the intent from startActivity; nextStartedActivity returns it, or
        // null if nothing was started.
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("https://example.org/a"), opened.data)
    }
}
