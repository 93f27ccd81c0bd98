/*
 * Routes each NavigationEvent to the bound BlastFragment's screensRouter. History and new-episodes
 * screens are pushed with the default animation on the child router for the fragment's rootPage.
 * Downloaded titles and settings go through ScreenNavigator helpers. A browser request is posted
 * to the root tab routers with the event's URL, and ExitAction exits the same child router. An
 * event that matches none of these branches does nothing.
 */
package app.blast

import app.animation.FragmentAnimation
import app.blast2.ExitAction
import app.blast2.NavigationEvent
import app.blast2.OpenBrowserAction
import app.blast2.OpenDownloadedTitlesAction
import app.blast2.OpenHistoryAction
import app.blast2.OpenNewEpisodesAction
import app.blast2.OpenSettingsAction
import app.navigation2.FragmentScreenFactory
import app.fragments.factories.OpenInSystemBrowser
import app.fragments.factories.ScreenNavigator
import app.fragments.factories.TabScreenLambda
import kotlin.jvm.internal.FunctionReferenceImpl

class NavigationEventHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags) {

    fun invoke(p0: NavigationEvent) {
        // The bound receiver must be a BlastFragment; any other receiver throws ClassCastException
        // here.
        val receiver = this.receiver as BlastFragment

        when(p0) {
            is OpenHistoryAction -> {
                val navigator = receiver.screensRouter
                val rootPage = receiver.rootPage
                // The same animation object goes both to the screen factory and to
                // navigateWithAnim.
                val animation = FragmentAnimation.default_
                navigator.childScreenRouters.getRouter(rootPage).navigateWithAnim(
                    FragmentScreenFactory.create("screen:history", animation, true, TabScreenLambda(rootPage, 6)),
                    animation
                )
            }
            is OpenDownloadedTitlesAction -> {
                ScreenNavigator.`openAllDownloaded$default`(receiver.screensRouter, null, receiver.rootPage)
            }
            is OpenSettingsAction -> {
                ScreenNavigator.`openSettings$default`(receiver.screensRouter, receiver.rootPage, null, 6)
            }
            is OpenBrowserAction -> {
                val navigator = receiver.screensRouter
                val url = p0.url
                // Unlike the other branches, this one goes through rootTabRouters and does not use
                // rootPage.
                navigator.rootTabRouters.post(OpenInSystemBrowser(url))
            }
            is OpenNewEpisodesAction -> {
                val navigator = receiver.screensRouter
                val rootPage = receiver.rootPage
                val animation = FragmentAnimation.default_
                navigator.childScreenRouters.getRouter(rootPage).navigateWithAnim(
                    FragmentScreenFactory.create("screen:new-episodes", animation, true, TabScreenLambda(rootPage, 4)),
                    animation
                )
            }
            is ExitAction -> {
                // Uses the same per-page router that the history and new-episodes branches push
                // onto.
                receiver.screensRouter.childScreenRouters.getRouter(receiver.rootPage).exit()
            }
        }
    }

}
