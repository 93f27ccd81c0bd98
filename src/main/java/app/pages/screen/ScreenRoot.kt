package app.pages.screen

import androidx.lifecycle.ViewModel
import app.fragments.factories.ScreenNavigator
import app.pages.RootPage

/**
 * A root page screen's view model (ScreenViewModelFactory case 5): the app's navigator and the tab it
 * stands in. It stood nowhere; written from that case, which is all that names it (nothing in the first
 * commit builds case 5, so no screen reads it).
 */
class ScreenRoot(val navigator: ScreenNavigator, val rootPage: RootPage) : ViewModel()
