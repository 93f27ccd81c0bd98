package app.favorites.screen

import app.favorites3.FavoriteFiltersAction
import app.favorites3.FavoriteFiltersCommand
import app.favorites3.FavoriteFiltersState
import base.BaseViewModel
import kotlinx.coroutines.CoroutineStart

/** The favourite-filters sheet's store view model, on the store definition the screen factory builds. */
class FavoriteFiltersViewModel @JvmOverloads constructor(store: Any, start: CoroutineStart = CoroutineStart.DEFAULT) :
    BaseViewModel<FavoriteFiltersAction, FavoriteFiltersState, FavoriteFiltersCommand>(store, start)
