package favoritesstate

/**
 * The favourites list's view states under the names SwitchingLambda case 27 (the list's state
 * renderer) imports them by: app.favorites2's loaded and loading states.
 */
typealias FavoritesLoaded = app.favorites2.ContentViewState
typealias FavoritesLoading = app.favorites2.LoadingViewState
