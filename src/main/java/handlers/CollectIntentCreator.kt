package handlers

import androidx.core.view.isVisible
import app.favorites2.ContentViewState
import app.favorites2.FavoritesState
import app.favorites2.LoadingViewState
import com.xwray.groupie.Item
import favoritelist.FavoriteListFragment

/**
 * The favourites page's state renderer (app.handlers.SwitchingLambda kind 27 is its decompiled
 * copy): the loaded content sets the layout, hides the progress, shows the empty text when nothing
 * is left and hands the title and category items to the adapters; loading shows the progress.
 */
@Suppress("UNCHECKED_CAST")
internal class CollectIntentCreator(private val fragment: FavoriteListFragment) : (FavoritesState) -> Unit {

    override fun invoke(state: FavoritesState) {
        with(fragment) {
            when (val viewState = state.viewState) {
                is ContentViewState -> {
                    applyAppearance(viewState.appearanceType)
                    binding.loadingProgress.hide()
                    binding.textInfo.isVisible = viewState.isEmpty
                    itemAdapter?.update(viewState.titleItems as List<Item<*>>)
                    filterAdapter?.update(viewState.categoryItems as List<Item<*>>)
                }
                is LoadingViewState -> binding.loadingProgress.show()
            }
        }
    }
}
