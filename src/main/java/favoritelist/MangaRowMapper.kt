package favoritelist

import app.favorites2.FavoritesState
import app.favorites2.SideEffect
import app.favorites2.UserAction
import base.BaseViewModel
import kotlinx.coroutines.CoroutineStart

/** The favourites list's store view model (named so by its callers), on the store definition the screen factory builds. */
class MangaRowMapper @JvmOverloads constructor(store: Any, start: CoroutineStart = CoroutineStart.DEFAULT) :
    BaseViewModel<UserAction, FavoritesState, SideEffect>(store, start)
