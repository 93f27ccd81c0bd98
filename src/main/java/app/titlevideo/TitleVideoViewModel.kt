package app.titlevideo

import androidx.lifecycle.ViewModel
import app.fragments.factories.ScreenNavigator
import app.pages.RootPage

/**
 * The title video screen's view model (ScreenViewModelFactory case 12): the screen leaves through
 * its tab's router. (It stood nowhere; written from that case.)
 */
class TitleVideoViewModel(private val navigator: ScreenNavigator, private val rootPage: RootPage) : ViewModel() {
    fun exit() {
        navigator.childScreenRouters.getRouter(rootPage).exit()
    }
}
