/*
 * Checks that RootPageRouters hands back one router per tab. Once a RouterNavigator for a minimal
 * host activity is attached to the MANGA tab's navigator holder, a screen sent through the MANGA
 * router must land in that host's fragment container. Host and Page exist only to give the
 * navigator a container with id fragment_container and a plain fragment to show.
 */
package app.navigation

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.animation.FragmentAnimation
import app.navigation2.CommandHistory
import app.navigation2.KeyedFragmentScreen
import app.pages.RootPage
import app.screens.FragmentProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.bramemex.aniblast.R
import ru.bramemex.aniblast.OpenActivities

@RunWith(RobolectricTestRunner::class)
class RootPageRoutersTest {
    @get:Rule val activities = OpenActivities()

    class Host : FragmentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate so that it applies to the activity's views.
            setTheme(R.style.Theme_Aniblast)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = R.id.fragment_container })
        }
    }

    class Page : Fragment()

    @Test
    fun eachTabsRouterOpensItsScreensInTheAttachedNavigator() {
        val routers = RootPageRouters()
        /**
         * Repeated calls return the same instance, so the router used below is the one for the tab
         * whose holder gets the navigator.
         */
        assertSame(routers.getRouter(RootPage.MANGA), routers.getRouter(RootPage.MANGA))
        val host = activities.build(Host::class.java).setup().get()
        routers.getNavigatorHolder(RootPage.MANGA)
            .setNavigator(RouterNavigator(CommandHistory(), host, host.supportFragmentManager))
        /**
         * The screen is built with NONE; the animation passed to navigateWithAnim is the one it
         * holds afterwards.
         */
        val screen = KeyedFragmentScreen(FragmentProvider { Page() }, null, FragmentAnimation.NONE, RootPage.MANGA, false)

        routers.getRouter(RootPage.MANGA).navigateWithAnim(screen, FragmentAnimation.SHARED_Z_AXIS)
        /**
         * Fragment transactions are posted to the main looper; idle runs them before the checks.
         */
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals(FragmentAnimation.SHARED_Z_AXIS, screen.animation)
        val shown = host.supportFragmentManager.findFragmentById(R.id.fragment_container)
        assertEquals(Page::class.java, shown?.javaClass)
        /**
         * The fragment's tag is RootPage.MANGA.key, the key given when the screen was built.
         */
        assertEquals(RootPage.MANGA.key, shown?.tag)
    }
}
