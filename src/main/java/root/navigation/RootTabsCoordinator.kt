/*
 * View model for one root tab. On creation it builds the tab's screen chain and resets that tab's
 * router to it, then listens for tab reselection until cleared. The chain always starts with the
 * root page's list screen and may add one screen for a child page, so the tab opens on that page
 * with its list beneath. The reselect listener is added in init and removed in onCleared, so the
 * tabs router holds it only for the view model's life.
 */
package root.navigation

import app.player.ui.ActionViewModel
import app.navigation.RootPageRouters
import app.navigation2.CommandHistory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import app.navigation2.FragmentScreenFactory
import app.fragments.factories.PageScreenLambda
import app.fragments.factories.TabScreenLambda
import app.animation.FragmentAnimation
import app.pages.AnimePage
import app.pages.Page as ChildScreen
import app.pages.NewEpisodesPage
import app.pages.RootPage

class RootTabsCoordinator(
    childScreenRouters: RootPageRouters,
    tabsFragmentRouter: CommandHistory,
    currentRootPage: RootPage,
    currentPage: ChildScreen?
) : ActionViewModel() {

    val childRouters = childScreenRouters
    val tabsRouter = tabsFragmentRouter
    val currentRootPage = currentRootPage
    /**
     * One instance is created up front so that the same object is both added and removed.
     */
    val reselectListener = TabScreenReselectedListener(this)

    init {
        // Each root page maps to its own list screen key and TabScreenLambda's screen (0 blast, 1
        // bookmarks, 2 stories, 3 anime catalog, 4 new episodes, 5 manga catalog). The when is
        // exhaustive, so a new root page must be added here.
        val tabScreen = when (currentRootPage) {
            RootPage.ANIME -> FragmentScreenFactory.create(
                key = "screen:anime-list",
                content = TabScreenLambda(currentRootPage, 3)
            )
            RootPage.BOOKMARKS -> FragmentScreenFactory.create(
                key = "screen:bookmarks",
                content = TabScreenLambda(currentRootPage, 1)
            )
            RootPage.MANGA -> FragmentScreenFactory.create(
                key = "screen:manga-list",
                content = TabScreenLambda(currentRootPage, 5)
            )
            RootPage.PROFILE -> FragmentScreenFactory.create(
                key = "screen:blast",
                content = TabScreenLambda(currentRootPage, 0)
            )
            RootPage.STORIES -> FragmentScreenFactory.create(
                key = "screen:stories",
                content = TabScreenLambda(currentRootPage, 2)
            )
        }
        val screens = ArrayList<FragmentScreen>()
        screens.add(tabScreen)
        // Only AnimePage and NewEpisodesPage add a screen. Any other page returns from let,
        // leaving the list screen alone.
        currentPage?.let { page ->
            val pageScreen = when (page) {
                is AnimePage -> FragmentScreenFactory.create(
                    key = "screen:anime-page",
                    fragmentAnim = FragmentAnimation.NONE,
                    // (a manga's page as its site's type says: a shared manga link opens it as manga)
                    content = PageScreenLambda(page.url, page.site, page.rootPage, page.site.titleType.ordinal)
                )
                is NewEpisodesPage -> FragmentScreenFactory.create(
                    key = "screen:new-episodes",
                    content = TabScreenLambda(page.rootPage, 4)
                )
                else -> return@let
            }
            // For example, a NewEpisodesPage gives the chain list then new-episodes, two screens
            // with the new-episodes screen on top.
            screens.add(pageScreen)
        }
        with(childScreenRouters.getRouter(currentRootPage)) {
            // newRootChain replaces whatever this root page's router held with the built screens,
            // in order.
            newRootChain(*screens.toTypedArray())
        }
        with(tabsRouter) {
            addTabScreenReselectedListener(reselectListener)
        }
    }

    /**
     * Removes the exact listener instance registered in init.
     */
    override fun onCleared() {
        with(tabsRouter) {
            removeTabScreenReselectedListener(reselectListener)
        }
    }

}
