package root.navigation

import android.content.Context
import app.component.GeneratedComponentSource
import app.di.AppComponent
import app.navigation.RootPageRouters
import app.navigation2.CommandHistory
import app.player.ui.BaseFragment
import ru.bramemex.aniblast.R

/**
 * The base Hilt generated for RootTabsFragment (stood nowhere): the tab's layout, whose
 * fragment_container holds the tab's screens, and the injection of the fragment's routers from the
 * application's component when it attaches.
 */
abstract class RootTabsBaseFragment : BaseFragment(R.layout.fragment_root_tabs) {
    override fun onAttach(context: Context) {
        val component = (context.applicationContext as GeneratedComponentSource).component as AppComponent
        with(this as RootTabsFragment) {
            childScreenRouters = component.rootPageRoutersProvider.get() as RootPageRouters
            rootTabRouters = component.commandHistoryProvider.get() as CommandHistory
        }
        super.onAttach(context)
    }
}
