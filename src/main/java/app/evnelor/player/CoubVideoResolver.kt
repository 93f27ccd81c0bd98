/*
 * Reports one coub preview's video as actions on a flow collector. It fetches through the
 * builder's logger only when the preview carries no video. A null preview emits nothing.
 */
package app.evnelor.player

import app.calendar.CoubAction
import app.calendar.CoubVideoLoadError
import app.calendar.CoubVideoLoaded
import app.calendar.CoubVideoLoading
import kotlinx.coroutines.flow.FlowCollector
import ru.bramemex.aniblast.domain.models.shikimori.CoubPreview

internal class CoubVideoResolver(
    private val preview: CoubPreview?,
    private val feature: CoubFeedBuilder,
) {
    suspend fun resolve(emit: FlowCollector<CoubAction>) {
        val coub = preview ?: return
        val video = coub.video
        if (video != null) {
            emit.emit(CoubVideoLoaded(coub.url, video))
        } else {
            // The loading action always comes before the fetch, so collectors see loading and then
            // either loaded or error.
            emit.emit(CoubVideoLoading(coub.url))
            val loaded = feature.logger.getVideo(coub.url)
            if (loaded != null) emit.emit(CoubVideoLoaded(coub.url, loaded))
            else emit.emit(CoubVideoLoadError(coub.url))
        }
    }
}
