package favoritelist

import app.favorites2.ExitEffect
import mvi.FavoriteOneTimeEvent
import app.favorites2.NavigateToAnimePageEffect
import app.favorites2.NavigateToMangaPageEffect
import app.favorites2.OpenListsManageEffect
import app.favorites2.ScrollToTopEffect
import app.favorites2.UpdateLayoutEffect

/**
 * Turns one-time effects from the view model into navigation and view calls on the fragment it was
 * created with.
 */
internal class FavoriteEventHandler(
    private val receiver: FavoriteListFragment,
) : (FavoriteOneTimeEvent) -> Unit {

	override fun invoke(sideEffect: FavoriteOneTimeEvent) {
		// Every navigation call passes the fragment's rootPage. Effects not listed below are
		// ignored.
		when (sideEffect) {
			is ExitEffect -> receiver.screensRouter.openNewTabScreen(rootPage = receiver.rootPage)
			is NavigateToMangaPageEffect -> receiver.screensRouter.openMangaPage(id = sideEffect.url, siteId = sideEffect.site, rootPage = receiver.rootPage)
			is NavigateToAnimePageEffect -> receiver.screensRouter.openAnimePageDefault(id = sideEffect.url, siteId = sideEffect.site, rootPage = receiver.rootPage)
			is UpdateLayoutEffect -> receiver.applyAppearance(sideEffect.appearanceType)
			is ScrollToTopEffect -> receiver.binding.rvFavoriteList.scrollToPosition(0)
			is OpenListsManageEffect -> receiver.screensRouter.openListsManage(sideEffect.titleType, sideEffect.titleId)
			else -> Unit
		}
	}
}
