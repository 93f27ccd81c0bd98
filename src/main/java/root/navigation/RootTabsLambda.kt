/*
 * Supplies the root tabs fragment's two lazily built objects by index. 0 makes the
 * RouterNavigator, and any other index makes the view model factory from the fragment's injected
 * factory and saved pages.
 */
package root.navigation

import app.navigation.RouterNavigator
import app.ui.factories.ScreenViewModelFactory

internal class RootTabsLambda(
    private val index: Int,
    private val owner: RootTabsFragment
) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> {
                // requireActivity throws if the fragment is detached, so index 0 must only run
                // while it is attached.
                RouterNavigator(
                    owner.rootTabRouters,
                    owner.requireActivity(),
                    owner.childFragmentManager,
                )
            }
            else -> {
                with(owner) {
                    ScreenViewModelFactory(
                        viewModelFactory,
                        rootScreen,
                        childScreen,
                    )
                }
            }
        }
    }
}
