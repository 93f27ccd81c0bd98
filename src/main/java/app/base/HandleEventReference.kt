/*
 * Routes one-time effects from the new-episodes view model to the fragment's screen navigator: an
 * anime-page effect opens that page's URL and site under the root page, and an exit effect closes
 * the root page's child router.
 */
package app.base

import app.fragments.factories.ScreenNavigator

import newepisodes.ExitEffect
import newepisodes.NavigationEffect as NewEpisodesOneTimeEvent
import newepisodes.OpenAnimePageEffect

class HandleEventReference(
    private val receiver: NewEpisodesFragment
) : Function1<NewEpisodesOneTimeEvent, Unit> {

    override fun invoke(effect: NewEpisodesOneTimeEvent) {
        when (effect) {
            is OpenAnimePageEffect -> {
                ScreenNavigator.`openAnimePage$default`(receiver.screensRouter, effect.url, effect.site, receiver.rootPage)
            }
            is ExitEffect -> receiver.screensRouter.childScreenRouters.getRouter(receiver.rootPage).exit()
        }
    }
}
