/*
 * One lambda class serves the history fragment in two roles, chosen by index. 0 is the
 * pull-to-refresh action, and any other index builds the view model factory.
 */
package app.ui

import app.ui.factories.ScreenViewModelFactory

internal class HistoryPageLambda(
    private val index: Int,
    private val owner: HistoryPageFragment
) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> {
                with(owner) {
                    val page = viewModel.pageState
                    // Bumps the page state by one, for example 2 to 3. The spinner is then hidden
                    // right away, without waiting for any load.
                    page.value = page.value + 1
                    binding.refreshLayout?.setRefreshing(false)
                }
                Unit
            }
            else -> {
                val factory = owner.viewModelFactory
                val site = owner.site
                val rootPage = owner.rootPage
                ScreenViewModelFactory(1, rootPage, factory, site)
            }
        }
    }
}
