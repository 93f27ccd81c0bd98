package root.navigation

import app.pages.RootPage

/**
 * Told by the tabs router of a reselected bottom tab (MainViewModel.dispatchRootPage): the
 * coordinator of that tab takes its router back to the tab's root screen. Stood nowhere; written
 * from RootTabsCoordinator, which registers it.
 */
class TabScreenReselectedListener(private val coordinator: RootTabsCoordinator) : (RootPage) -> Unit {
    override fun invoke(rootPage: RootPage) {
        if (rootPage == coordinator.currentRootPage) {
            coordinator.childRouters.getRouter(rootPage).backTo(null)
        }
    }
}
