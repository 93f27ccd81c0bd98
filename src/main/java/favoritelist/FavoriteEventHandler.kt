/*
 * Routes each side effect from the favourites view model to FavoriteListFragment. Exits, page
 * openings and list management go through the fragment's screensRouter with its rootPage. Layout
 * changes call applyAppearance, and scroll-to-top moves the list back to position 0.
 */
package favoritelist

import app.favorites2.ExitEffect
import app.favorites2.SideEffect
import app.fragments.factories.ScreenNavigator
import app.favorites2.NavigateToAnimePageEffect
import app.favorites2.NavigateToMangaPageEffect
import app.favorites2.OpenListsManageEffect
import app.favorites2.ScrollToTopEffect
import app.favorites2.UpdateLayoutEffect

internal class FavoriteEventHandler(
    private val receiver: FavoriteListFragment,
) : (SideEffect) -> Unit {

	override fun invoke(sideEffect: SideEffect) {
		// An effect type with no branch falls to else and does nothing, so a new effect type needs
		// its own case here.
		when (sideEffect) {
			is ExitEffect -> receiver.screensRouter.openNewTabScreen(receiver.rootPage)
			is NavigateToMangaPageEffect -> ScreenNavigator.`openMangaPage$default`(receiver.screensRouter, sideEffect.url, sideEffect.site, receiver.rootPage)
			is NavigateToAnimePageEffect -> ScreenNavigator.`openAnimePage$default`(receiver.screensRouter, sideEffect.url, sideEffect.site, receiver.rootPage)
			is UpdateLayoutEffect -> receiver.applyAppearance(sideEffect.appearanceType)
			is ScrollToTopEffect -> receiver.binding.rvFavoriteList.scrollToPosition(0)
			is OpenListsManageEffect -> ScreenNavigator.`openListsManage$default`(receiver.screensRouter, sideEffect.titleType, receiver.rootPage)
			else -> Unit
		}
	}
}
