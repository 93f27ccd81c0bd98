package root.navigation

import app.navigation.RouterNavigator
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
// import app.ui.factories.ScreenViewModelFactory: joins when it is in the build

internal class RootTabsLambda(
    private val index: Int,
    private val owner: RootTabsFragment
) : () -> Any {
    override fun invoke(): Any {
        // Index 0 builds the navigator over the tab command history and the child fragment
        // manager. Any other index builds the view model factory from this fragment's root and
        // child screen state.
        return when (index) {
            0 -> {
                RouterNavigator(
                    owner.rootTabRouters,
                    owner.requireActivity(),
                    owner.childFragmentManager,
                )
            }
            else -> {
                with(owner) {
                    // joins when app.ui.factories.ScreenViewModelFactory is in the build (its root tabs case
                    // builds the same coordinator):
                    // ScreenViewModelFactory(
                    //     viewModelFactory,
                    //     rootScreen,
                    //     childScreen,
                    // )
                    viewModelFactory {
                        initializer { RootTabsCoordinator(childScreenRouters, rootTabRouters, rootScreen, childScreen) }
                    }
                }
            }
        }
    }
}
