package app.settings

import android.os.Looper
import app.component.GeneratedComponentSource
import app.di.AppComponent
import app.fragments.factories.ScreenNavigator
import app.pages.RootPage
import app.settings.action.AutoPlayClick
import app.titles5.SettingsReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import root.navigation.RootTabsFragment
import ru.bramemex.aniblast.ui.LaunchActivity

/** Job 1: the settings screen opened by the app's navigator loads the saved settings; switching autoplay off is saved and read back by the app. */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun autoPlaySwitchIsSavedAndReadBack() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        idle()
        val tab = launch.supportFragmentManager.fragments.single() as RootTabsFragment

        ScreenNavigator.`openSettings$default`(launch.screensRouter, RootPage.ANIME, null, 2)
        idle()
        val screen = tab.childFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
        // The saved settings come in through the store's source (Init): autoplay is on by default.
        assertTrue(screen.viewModel.state.value.isAutoPlayEnabled)

        screen.viewModel.send(AutoPlayClick.INSTANCE)
        idle()
        assertFalse(screen.viewModel.state.value.isAutoPlayEnabled)
        // The player reads it through the app's SettingsReader.
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentSource).component as AppComponent
        assertFalse((component.settingsReaderProvider.get() as SettingsReader).isAutoPlay())
    }
}
