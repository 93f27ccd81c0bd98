package app.download

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.di.AppComponent
import app.fragments.factories.ScreenNavigator
import app.pages.RootPage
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
import ru.bramemex.aniblast.domain.models.Site
import ru.bramemex.aniblast.ui.LaunchActivity
import sitestub.SiteStubServer

/** Job 1: the navigator opens an anime's page in the current tab; the page loads the title from its site and shows its name. */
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
    }
}
