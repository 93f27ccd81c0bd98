/*
 * Hosts one root tab. It keeps the tab's root page and optional child page in saved state, creates
 * its coordinator view model in onCreate, and syncs the activity's bottom navigation to the tab.
 * Commands for the tab's router run through a lazily built RouterNavigator. It is attached in
 * onResume and detached in onPause, so it is set only while the fragment is resumed.
 */
package root.navigation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
// RootTabsViewModelFactory, the root tabs' assisted view model factory, is ActivityComponent's ComponentRefX (id 52)
import app.di.ComponentRefX as RootTabsViewModelFactory
import app.navigation.RootPageRouters
import app.navigation.RouterNavigator
import app.navigation2.CommandHistory
import app.util.stateOf
import ru.bramemex.aniblast.R
import app.pages.Page as ChildScreen
import app.pages.RootPage
import ru.bramemex.aniblast.ui.LaunchActivity

class RootTabsFragment : RootTabsBaseFragment() {

    lateinit var childScreenRouters: RootPageRouters
    lateinit var rootTabRouters: CommandHistory
    lateinit var viewModelFactory: RootTabsViewModelFactory

    /**
     * RootTabsLambda index 1 reads viewModelFactory, rootScreen and childScreen, so these must be
     * set before first access.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: RootTabsCoordinator by viewModels(
        factoryProducer = RootTabsLambda(1, this) as () -> ViewModelProvider.Factory,
    )
    var rootScreen: RootPage by stateOf()
    var childScreen: ChildScreen? by stateOf()

    /**
     * Built on first use in onResume. It needs the fragment attached to its activity and stays the
     * same instance afterwards.
     */
    @Suppress("UNCHECKED_CAST")
    val navListener by lazy(RootTabsLambda(0, this) as () -> RouterNavigator)

    override fun onPause() {
        // Detaches the navigator from the current root page
        childScreenRouters.getNavigatorHolder(rootScreen).removeNavigator()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        childScreenRouters.getNavigatorHolder(rootScreen).setNavigator(navListener)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // An exhaustive mapping from root page to bottom navigation item id. A new root page needs
        // an entry here.
        val navItem = when (rootScreen) {
            RootPage.ANIME -> R.id.animeListFragment
            RootPage.MANGA -> R.id.mangaListFragment
            RootPage.BOOKMARKS -> R.id.bookmarksFragment
            RootPage.PROFILE -> R.id.profileFragment
            RootPage.STORIES -> R.id.storiesFragment
        }
        // Quietly skips the sync when the host isn't a LaunchActivity or has no bottom navigation
        // view.
        with(requireActivity() as? LaunchActivity ?: return) {
            val bottomNav = bottomNavigationView ?: return
            // Both listeners are cleared before setting selectedItemId so the programmatic
            // selection isn't reported to them. They are put back right after.
            bottomNav.setOnItemReselectedListener(null)
            bottomNav.setOnItemSelectedListener(null)
            bottomNav.selectedItemId = navItem
            bottomNav.setOnItemSelectedListener(bottomNavSelectListener)
            bottomNav.setOnItemReselectedListener(bottomNavReselectListener)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        // Reading viewModel creates the coordinator, whose init builds this tab's screen chain
        // before the view exists.
        super.onCreate(bundle)
        // Creates the view model as soon as the fragment is created
        viewModel
    }

}
