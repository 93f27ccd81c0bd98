/*
 * Opens video settings for the anime's URL, but only after settings auto-selection is done,
 * nothing is loading and a URL exists. Otherwise it emits a shake of the settings button instead.
 */
package app.player2

import app.player.events.LoadStatus
import app.player.events.OpenVideoSettingsAction
import app.player.events.ShakeSettingsButton
import app.player.events.VideoPlayerState
import kotlinx.coroutines.flow.FlowCollector

class ShareUrlCollector(
    private val state: VideoPlayerState,
    private val deps: PlayerActionHandler,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val url = state.animeInfo?.url

        if (!deps.videoSettingsUseCase.autoSelectDone || state.loadingState == LoadStatus.LOADING || url == null) {
            collector.emit(ShakeSettingsButton.INSTANCE)
            return
        }

        collector.emit(OpenVideoSettingsAction(url))
    }
}
