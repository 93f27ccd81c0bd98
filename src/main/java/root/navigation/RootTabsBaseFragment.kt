package root.navigation

import android.content.Context
import app.di.ActivityComponent
import app.di.ComponentRefX
import app.navigation.RootPageRouters
import app.navigation2.CommandHistory
import app.player.ui.BaseFragment
import hilt.HiltComponentManager
import ru.bramemex.aniblast.R

/**
 * The base Hilt generated for RootTabsFragment (stood nowhere): the tab's layout, whose
 * fragment_container holds the tab's screens, and the injection of the fragment's routers and its
 * view model's factory from its component (ActivityComponent) when it attaches.
 */
abstract class RootTabsBaseFragment : BaseFragment(R.layout.fragment_root_tabs) {
    override fun onAttach(context: Context) {
        val component = HiltComponentManager(this).generatedComponent() as ActivityComponent
        with(this as RootTabsFragment) {
            childScreenRouters = component.component.rootPageRoutersProvider.get() as RootPageRouters
            rootTabRouters = component.component.commandHistoryProvider.get() as CommandHistory
            viewModelFactory = component.providerD0.get() as ComponentRefX
        }
        super.onAttach(context)
    }
}
