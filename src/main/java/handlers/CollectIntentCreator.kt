package handlers

import app.favorites2.FavoritesState
import app.handlers.SwitchingLambda
import favoritelist.FavoriteListFragment

/** The favourites page's state renderer under the name the page builds it by: app.handlers.SwitchingLambda case 27. */
@Suppress("UNCHECKED_CAST")
internal fun CollectIntentCreator(fragment: FavoriteListFragment) = SwitchingLambda(27, fragment) as (FavoritesState) -> Unit
