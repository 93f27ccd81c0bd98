/*
 * A zero-argument callback for CatalogFragment. id 0 sends a pull-to-refresh action to the view
 * model. Any other id builds a ScreenViewModelFactory from the fragment's factory and title type.
 */
package app.flows

import app.ui.screens.ScreenViewModelFactory
import kotlin.jvm.internal.Lambda
import app.list.event.PullToRefresh

class TitleListFactoryProvider(
    val owner: CatalogFragment,
    val id: Int,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? =
        when (id) {
            0 -> owner.viewModel.accept(PullToRefresh.INSTANCE)
            else ->
                ScreenViewModelFactory(
                    owner.viewModelFactory,
                    10,
                    owner.titleType,
                )
        }
}
