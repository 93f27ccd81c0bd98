package app.base

import newepisodes.ExitEffect
import newepisodes.NavigationEffect as NewEpisodesOneTimeEvent
import newepisodes.OpenAnimePageEffect

/**
 * Routes one-time effects to the fragment's router, always passing the fragment's rootPage
 * argument.
 */
class HandleEventReference(
    private val receiver: NewEpisodesFragment
) : Function1<NewEpisodesOneTimeEvent, Unit> {

    override fun invoke(effect: NewEpisodesOneTimeEvent) {
        // Any other effect type is ignored.
        when (effect) {
            is OpenAnimePageEffect -> {
                receiver.screensRouter.openTitle(
                    effect.url, effect.site, receiver.rootPage
                )
            }
            is ExitEffect -> receiver.screensRouter.exit(receiver.rootPage)
        }
    }
}
